/*
 * Declares the activity-scoped graph that injects UserUpdatePassActivity from
 * UserUpdatePassModule, the app component and an AccountContract.View2 given to the builder.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.UserUpdatePassModule;
import com.solsavia.kankan4android.mvp.contract.AccountContract;
import com.solsavia.kankan4android.mvp.ui.activity.UserUpdatePassActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UserUpdatePassModule.class, dependencies = AppComponent.class)
public interface UserUpdatePassActivityComponent {
    void injectUserUpdatePassActivity(UserUpdatePassActivity activity);

    /**
     * Both builder methods are required; build() throws if either is missing, and the view is
     * passed in as an instance rather than created.
     */
    @Component.Builder
    interface Builder {
        UserUpdatePassActivityComponent build();

        @BindsInstance
        Builder view(AccountContract.View2 view);

        Builder appComponent(AppComponent appComponent);
    }
}
