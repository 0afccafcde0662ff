/*
 * Dagger component for RegistActivity, built from RegistModule, AppComponent and a
 * BindPhoneContract.View2 handed to the builder.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.RegistModule;
import com.solsavia.kankan4android.mvp.contract.BindPhoneContract;
import com.solsavia.kankan4android.mvp.ui.activity.RegistActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RegistModule.class, dependencies = AppComponent.class)
public interface RegistComponent2 {

    void inject(RegistActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(BindPhoneContract.View2 view);

        /**
         * Throws an IllegalStateException if appComponent or view is missing.
         */
        RegistComponent2 build();
    }
}
