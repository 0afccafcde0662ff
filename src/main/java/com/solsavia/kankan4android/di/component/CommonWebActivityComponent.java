/*
 * Declares the activity-scoped graph for the common web screen; its builder takes an
 * ExitContract.View2 and an AppComponent, and injectCommonWebActivity fills the activity's members
 * from CommonWebModule plus what the app component exposes.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.CommonWebModule;
import com.solsavia.kankan4android.mvp.contract.ExitContract;
import com.solsavia.kankan4android.mvp.ui.activity.CommonWebActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CommonWebModule.class, dependencies = AppComponent.class)
public interface CommonWebActivityComponent {
    void injectCommonWebActivity(CommonWebActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(ExitContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        /**
         * Throws if either setter was skipped.
         */
        CommonWebActivityComponent build();
    }
}
