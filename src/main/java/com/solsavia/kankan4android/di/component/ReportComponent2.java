/*
 * Dagger component that injects ReportActivity from ReportModule, the AppComponent dependency and
 * an UploadImageContract.View2 instance.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.ReportModule;
import com.solsavia.kankan4android.mvp.contract.UploadImageContract;
import com.solsavia.kankan4android.mvp.ui.activity.ReportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReportModule.class, dependencies = AppComponent.class)
public interface ReportComponent2 {

    void inject(ReportActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Null is rejected, and the view is injected wherever UploadImageContract.View2 is
         * requested.
         */
        @BindsInstance
        Builder view(UploadImageContract.View2 view);

        ReportComponent2 build();
    }
}
