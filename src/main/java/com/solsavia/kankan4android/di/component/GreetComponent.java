/*
 * Dagger component for GreetActivity, built from AppComponent plus a FeedbackContract2.View2 and
 * GreetModule, with @ActivityScope tying any scoped bindings to one component instance.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.GreetModule;
import com.solsavia.kankan4android.mvp.contract.FeedbackContract2;
import com.solsavia.kankan4android.mvp.ui.activity.GreetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GreetModule.class, dependencies = AppComponent.class)
public interface GreetComponent {

    void inject(GreetActivity activity);

    /**
     * GreetActivity builds its component through this name; the implementation is
     * DaggerGreetComponent.
     */
    static Builder builder() {
        return DaggerGreetComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(FeedbackContract2.View2 view);

        GreetComponent build();
    }
}
