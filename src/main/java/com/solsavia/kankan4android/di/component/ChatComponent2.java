/*
 * Declares the activity-scoped Dagger component that injects a ChatActivity, taking app-wide
 * objects from AppComponent and a view given at build time; DaggerChatComponent2 implements it,
 * and its builder() is the entry point.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.ChatModule;
import com.solsavia.kankan4android.mvp.contract.ChatContract;
import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChatModule.class, dependencies = AppComponent.class)
public interface ChatComponent2 {

    void inject(ChatActivity activity);

    /**
     * ChatActivity builds its component through this name; the implementation is
     * DaggerChatComponent2.
     */
    static Builder builder() {
        return DaggerChatComponent2.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(ChatContract.View2 view);

        ChatComponent2 build();
    }
}
