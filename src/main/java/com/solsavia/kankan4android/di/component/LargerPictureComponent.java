/*
 * Dagger component for LargerPictureActivity, combining LargerPictureModule, AppComponent and a
 * PayContract.View2 supplied through viewModule.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.LargerPictureModule;
import com.solsavia.kankan4android.mvp.contract.PayContract;
import com.solsavia.kankan4android.mvp.ui.activity.LargerPictureActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LargerPictureModule.class, dependencies = AppComponent.class)
public interface LargerPictureComponent {

    void inject(LargerPictureActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * viewModule takes the view object itself and binds it as PayContract.View2 for this
         * component.
         */
        @BindsInstance
        Builder viewModule(PayContract.View2 view);

        /**
         * An IllegalStateException results if viewModule or appComponent was not called.
         */
        LargerPictureComponent build();
    }
}
