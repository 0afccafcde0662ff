/*
 * Dagger component that injects NameAndPassActivity from NameAndPassModule, the AppComponent
 * dependency and a LoginContract.View2 instance.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.NameAndPassModule;
import com.solsavia.kankan4android.mvp.contract.LoginContract;
import com.solsavia.kankan4android.mvp.ui.activity.NameAndPassActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NameAndPassModule.class, dependencies = AppComponent.class)
public interface NameAndPassComponent {

    void inject(NameAndPassActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(LoginContract.View2 view);

        /**
         * Throws an IllegalStateException unless appComponent and view were both supplied.
         */
        NameAndPassComponent build();
    }
}
