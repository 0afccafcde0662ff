/*
 * Dagger component that injects MineDynamicFragment, combining MineDynamicModule, AppComponent and
 * a MoodLikeContract.View2 given to the builder.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.MineDynamicModule;
import com.solsavia.kankan4android.mvp.contract.MoodLikeContract;
import com.solsavia.kankan4android.mvp.ui.fragment.MineDynamicFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MineDynamicModule.class, dependencies = AppComponent.class)
public interface MineDynamicComponent {

    void inject(MineDynamicFragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(MoodLikeContract.View2 view);

        MineDynamicComponent build();
    }
}
