/*
 * Dagger component for NewHomeFragment, built from AppComponent and a FollowContract.View2, with
 * NewHomeModule contributing its bindings.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.NewHomeModule;
import com.solsavia.kankan4android.mvp.contract.FollowContract;
import com.solsavia.kankan4android.mvp.ui.fragment.NewHomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewHomeModule.class, dependencies = AppComponent.class)
public interface NewHomeFragmentComponent {

    void inject(NewHomeFragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * A non-null view is required, and it is injected wherever FollowContract.View2 is
         * requested.
         */
        @BindsInstance
        Builder view(FollowContract.View2 view);

        NewHomeFragmentComponent build();
    }
}
