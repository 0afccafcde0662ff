/*
 * Dagger component that injects LoginActivity from LoginModule, AppComponent and a
 * LoginVerifyContract.View2 bound through the builder.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.LoginModule;
import com.solsavia.kankan4android.mvp.contract.LoginVerifyContract;
import com.solsavia.kankan4android.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {

    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(LoginVerifyContract.View2 view);

        /**
         * Checks that appComponent and view were both set and throws an IllegalStateException
         * otherwise.
         */
        LoginComponent build();
    }
}
