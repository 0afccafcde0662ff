/*
 * Dagger component that injects MessageFragment, using MessageModule, AppComponent and a
 * MessageContract2.View2 passed to the builder.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.MessageModule;
import com.solsavia.kankan4android.mvp.contract.MessageContract2;
import com.solsavia.kankan4android.mvp.ui.fragment.MessageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {

    void inject(MessageFragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(MessageContract2.View2 view);

        /**
         * Throws an IllegalStateException if a setter was skipped.
         */
        MessageComponent build();
    }
}
