/*
 * Dagger component that injects HomeFragment, combining HomeModule with the dependencies
 * AppComponent exposes and the HomeContract.View2 instance handed to its builder.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.HomeModule;
import com.solsavia.kankan4android.mvp.contract.HomeContract;
import com.solsavia.kankan4android.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface FragmentComponentBuilder {

    void inject(HomeFragment fragment);

    /**
     * HomeFragment builds its component through this name; the implementation is
     * DaggerFragmentComponentBuilder.
     */
    static Builder builder() {
        return DaggerFragmentComponentBuilder.builder();
    }

    @Component.Builder
    interface Builder {
        /**
         * Required: the generated build() throws an IllegalStateException if appComponent was
         * never set.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the passed view so that HomeModule providers and injected fields can ask for
         * HomeContract.View2 directly.
         */
        @BindsInstance
        Builder view(HomeContract.View2 view);

        FragmentComponentBuilder build();
    }
}
