/*
 * Dagger component that injects SearchPageActivity using SearchPageModule, AppComponent and a
 * HotSpotsContract.View2 passed through activity.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.SearchPageModule;
import com.solsavia.kankan4android.mvp.contract.HotSpotsContract;
import com.solsavia.kankan4android.mvp.ui.activity.SearchPageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchPageModule.class, dependencies = AppComponent.class)
public interface SearchPageComponent2 {

    void inject(SearchPageActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Takes the view instance and binds it as HotSpotsContract.View2, and null is rejected.
         */
        @BindsInstance
        Builder activity(HotSpotsContract.View2 view);

        /**
         * Throws an IllegalStateException if appComponent or activity was not called.
         */
        SearchPageComponent2 build();
    }
}
