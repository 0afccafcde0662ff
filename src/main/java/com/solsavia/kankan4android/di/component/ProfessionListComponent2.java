/*
 * Dagger component that injects ProfessionListActivity using ProfessionListModule, the
 * AppComponent dependency and a ProfessionContract.View2 instance.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.ProfessionListModule;
import com.solsavia.kankan4android.mvp.contract.ProfessionContract;
import com.solsavia.kankan4android.mvp.ui.activity.ProfessionListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProfessionListModule.class, dependencies = AppComponent.class)
public interface ProfessionListComponent2 {

    void inject(ProfessionListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Only the provision methods declared on AppComponent are visible to this component.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Every request for ProfessionContract.View2 here receives this same object.
         */
        @BindsInstance
        Builder view(ProfessionContract.View2 view);

        ProfessionListComponent2 build();
    }
}
