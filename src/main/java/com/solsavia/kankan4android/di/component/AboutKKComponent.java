/*
 * Declares the activity-scoped Dagger component that injects AboutKKActivity, built from
 * AboutKKModule on top of the app-wide AppComponent.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.AboutKKModule;
import com.solsavia.kankan4android.mvp.contract.CommonContract;
import com.solsavia.kankan4android.mvp.ui.activity.AboutKKActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = AboutKKModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface AboutKKComponent {

    void inject(AboutKKActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * BindsInstance makes the passed CommonContract.View2 object itself injectable, so the
         * graph can hand that exact view to whatever asks for it.
         */
        @BindsInstance
        AboutKKComponent.Builder setView(CommonContract.View2 view);

        AboutKKComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        AboutKKComponent build();
    }
}
