/*
 * Declares the fragment-scoped component that injects FindFragment, combining FindModule bindings
 * with services from AppComponent.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.FindModule;
import com.solsavia.kankan4android.mvp.contract.PageContract;
import com.solsavia.kankan4android.mvp.ui.fragment.FindFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
        modules = FindModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface ProfileComponent {
    void inject(FindFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the PageContract.View2 as an instance that FindModule can receive; build() fails
         * unless it and the AppComponent are set.
         */
        @BindsInstance
        Builder view(PageContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        ProfileComponent build();
    }
}
