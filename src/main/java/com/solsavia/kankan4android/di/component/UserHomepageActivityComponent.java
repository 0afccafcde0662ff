/*
 * Declares the activity-scoped graph for UserHomepageActivity, drawing on UserHomepageModule, the
 * app component and a UserMoodContract.View2 bound through the builder.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.UserHomepageModule;
import com.solsavia.kankan4android.mvp.contract.UserMoodContract;
import com.solsavia.kankan4android.mvp.ui.activity.UserHomepageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope ties scoped bindings to one component instance, so a new component gives new
 * scoped objects.
 */
@ActivityScope
@Component(modules = UserHomepageModule.class, dependencies = AppComponent.class)
public interface UserHomepageActivityComponent {
    void injectUserHomepageActivity(UserHomepageActivity activity);

    @Component.Builder
    interface Builder {
        UserHomepageActivityComponent build();

        @BindsInstance
        Builder view(UserMoodContract.View2 view);

        Builder appComponent(AppComponent appComponent);
    }
}
