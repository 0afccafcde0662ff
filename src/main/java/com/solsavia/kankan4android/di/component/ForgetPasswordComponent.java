/*
 * Declares the component that injects ForgetPasswordActivity, combining ForgetPasswordModule with
 * objects exposed by AppComponent; it is created through its Builder.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.ForgetPasswordModule;
import com.solsavia.kankan4android.mvp.contract.UserLoginContract;
import com.solsavia.kankan4android.mvp.ui.activity.ForgetPasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ForgetPasswordModule.class, dependencies = AppComponent.class)
public interface ForgetPasswordComponent {

    void inject(ForgetPasswordActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The view given here becomes injectable inside this component, and build() requires it to
         * be set.
         */
        @BindsInstance
        Builder view(UserLoginContract.View2 view);

        ForgetPasswordComponent build();
    }
}
