/*
 * Declares the fragment-scoped graph that injects TuiJianFragment from TuiJianModule and the app
 * component; the builder's view and appComponent methods must both be called before build().
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.TuiJianModule;
import com.solsavia.kankan4android.mvp.contract.UserListContract;
import com.solsavia.kankan4android.mvp.ui.fragment.TuiJianFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TuiJianModule.class, dependencies = AppComponent.class)
public interface TuiJianFragmentComponent {
    void inject(TuiJianFragment fragment);

    @Component.Builder
    interface Builder {
        TuiJianFragmentComponent build();

        /**
         * Binds the given instance as the graph's UserListContract.View2.
         */
        @BindsInstance
        Builder view(UserListContract.View2 view);

        Builder appComponent(AppComponent appComponent);
    }
}
