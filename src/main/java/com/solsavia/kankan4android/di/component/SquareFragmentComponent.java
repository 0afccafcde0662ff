/*
 * Declares a fragment-scoped graph for SquareFragment, built from SquareModule and the app
 * component's exposed objects, with a ChatEmptyContract.View2 bound by the builder.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.SquareModule;
import com.solsavia.kankan4android.mvp.contract.ChatEmptyContract;
import com.solsavia.kankan4android.mvp.dynamic.uia.SquareFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope makes each scoped binding a single instance per component, not per app.
 */
@FragmentScope
@Component(modules = SquareModule.class, dependencies = AppComponent.class)
public interface SquareFragmentComponent {
    void injectSquareFragment(SquareFragment fragment);

    @Component.Builder
    interface Builder {
        SquareFragmentComponent build();

        @BindsInstance
        Builder setView(ChatEmptyContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);
    }
}
