/*
 * Dagger component that injects KanKanShareActivity from KanKanShareModule, AppComponent and a
 * SettingsContract2.View2 given to the builder.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.KanKanShareModule;
import com.solsavia.kankan4android.mvp.contract.SettingsContract2;
import com.solsavia.kankan4android.mvp.ui.activity.KanKanShareActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = KanKanShareModule.class, dependencies = AppComponent.class)
public interface KanKanShareComponent {

    void inject(KanKanShareActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(SettingsContract2.View2 view);

        /**
         * Throws an IllegalStateException if appComponent or view was skipped.
         */
        KanKanShareComponent build();
    }
}
