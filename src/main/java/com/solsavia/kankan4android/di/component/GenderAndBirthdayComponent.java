/*
 * Dagger component for GenderAndBirthdayActivity: its Builder takes the AppComponent dependency
 * and a ReportContract2.View2 instance, and inject fills the activity's @Inject members from these
 * and GenderAndBirthdayModule.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.GenderAndBirthdayModule;
import com.solsavia.kankan4android.mvp.contract.ReportContract2;
import com.solsavia.kankan4android.mvp.ui.activity.GenderAndBirthdayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GenderAndBirthdayModule.class, dependencies = AppComponent.class)
public interface GenderAndBirthdayComponent {

    void inject(GenderAndBirthdayActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(ReportContract2.View2 view);

        /**
         * Both setters must be called first; build() throws an IllegalStateException if either
         * input is missing.
         */
        GenderAndBirthdayComponent build();
    }
}
