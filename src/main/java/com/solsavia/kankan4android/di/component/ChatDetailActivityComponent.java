/*
 * Declares the activity-scoped graph for the chat detail screen: the builder binds a
 * TopicContract.View2 and an AppComponent, build() yields the component, and
 * injectChatDetailActivity fills the activity's injected members from ChatDetailModule and the app
 * component.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.ChatDetailModule;
import com.solsavia.kankan4android.mvp.contract.TopicContract;
import com.solsavia.kankan4android.mvp.ui.activity.ChatDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChatDetailModule.class, dependencies = AppComponent.class)
public interface ChatDetailActivityComponent {
    void injectChatDetailActivity(ChatDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view so module methods can request it.
         */
        @BindsInstance
        Builder setView(TopicContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        ChatDetailActivityComponent build();
    }
}
