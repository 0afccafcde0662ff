/*
 * Dagger component for LoginPassActivity, pairing LoginPassModule with AppComponent and an
 * AccountContract2.View2 instance.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.LoginPassModule;
import com.solsavia.kankan4android.mvp.contract.AccountContract2;
import com.solsavia.kankan4android.mvp.ui.activity.LoginPassActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginPassModule.class, dependencies = AppComponent.class)
public interface LoginPassComponent {

    void inject(LoginPassActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the view under AccountContract2.View2, and null is refused.
         */
        @BindsInstance
        Builder view(AccountContract2.View2 view);

        LoginPassComponent build();
    }
}
