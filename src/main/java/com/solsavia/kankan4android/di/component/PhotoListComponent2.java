/*
 * Dagger component for PhotoListActivity, pairing PhotoListModule with AppComponent and a
 * VerifyContract.View2 supplied to the builder.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.PhotoListModule;
import com.solsavia.kankan4android.mvp.contract.VerifyContract;
import com.solsavia.kankan4android.mvp.ui.activity.PhotoListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PhotoListModule.class, dependencies = AppComponent.class)
public interface PhotoListComponent2 {

    void inject(PhotoListActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(VerifyContract.View2 view);

        /**
         * Throws an IllegalStateException unless appComponent and view were both set.
         */
        PhotoListComponent2 build();
    }
}
