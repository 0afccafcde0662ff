/*
 * Dagger component that injects LikeListActivity using LikeListModule, the AppComponent dependency
 * and a ChatLikeContract.View2 from viewModule.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.LikeListModule;
import com.solsavia.kankan4android.mvp.contract.ChatLikeContract;
import com.solsavia.kankan4android.mvp.ui.activity.LikeListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LikeListModule.class, dependencies = AppComponent.class)
public interface LikeListComponent {

    void inject(LikeListActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * A non-null view is required, and the generated setter rejects null.
         */
        @BindsInstance
        Builder viewModule(ChatLikeContract.View2 view);

        LikeListComponent build();
    }
}
