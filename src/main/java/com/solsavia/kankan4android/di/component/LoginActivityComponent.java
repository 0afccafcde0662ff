/*
 * Dagger component for LoginActivityActivity, built from AppComponent and a LoginContract2.View2,
 * with LoginActivityModule contributing its bindings.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.LoginActivityModule;
import com.solsavia.kankan4android.mvp.contract.LoginContract2;
import com.solsavia.kankan4android.mvp.ui.activity.LoginActivityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginActivityModule.class, dependencies = AppComponent.class)
public interface LoginActivityComponent {

    void inject(LoginActivityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Required before build(); its provision methods are the only AppComponent objects
         * reachable here.
         */
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(LoginContract2.View2 view);

        LoginActivityComponent build();
    }
}
