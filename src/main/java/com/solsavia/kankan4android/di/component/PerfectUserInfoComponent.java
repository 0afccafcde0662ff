/*
 * Dagger component that injects PerfectUserInfoActivity using PerfectUserInfoModule, the
 * AppComponent dependency and an UploadAvatarContract.View2 given through viewModule.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.PerfectUserInfoModule;
import com.solsavia.kankan4android.mvp.contract.UploadAvatarContract;
import com.solsavia.kankan4android.mvp.ui.activity.PerfectUserInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PerfectUserInfoModule.class, dependencies = AppComponent.class)
public interface PerfectUserInfoComponent {

    void inject(PerfectUserInfoActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Takes the view object itself and binds it as UploadAvatarContract.View2.
         */
        @BindsInstance
        Builder viewModule(UploadAvatarContract.View2 view);

        /**
         * An IllegalStateException follows if appComponent or viewModule was not called.
         */
        PerfectUserInfoComponent build();
    }
}
