/*
 * Dagger component that injects MoodSearchLocationActivity, using MoodSearchLocationModule,
 * AppComponent and a CommentContract.View2 bound through the builder.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.MoodSearchLocationModule;
import com.solsavia.kankan4android.mvp.contract.CommentContract;
import com.solsavia.kankan4android.mvp.ui.activity.MoodSearchLocationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MoodSearchLocationModule.class, dependencies = AppComponent.class)
public interface MoodSearchLocationComponent {

    void inject(MoodSearchLocationActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(CommentContract.View2 view);

        /**
         * Both appComponent and view must be set first, otherwise an IllegalStateException is
         * thrown.
         */
        MoodSearchLocationComponent build();
    }
}
