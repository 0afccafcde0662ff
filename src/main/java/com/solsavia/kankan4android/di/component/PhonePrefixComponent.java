/*
 * Dagger component that injects PhonePrefixActivity from PhonePrefixModule, AppComponent and a
 * PhonePrefixContract.View2 bound at build time.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.PhonePrefixModule;
import com.solsavia.kankan4android.mvp.contract.PhonePrefixContract;
import com.solsavia.kankan4android.mvp.ui.activity.PhonePrefixActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PhonePrefixModule.class, dependencies = AppComponent.class)
public interface PhonePrefixComponent {

    void inject(PhonePrefixActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The generated setter rejects null.
         */
        @BindsInstance
        Builder view(PhonePrefixContract.View2 view);

        /**
         * Fails with an IllegalStateException if either setter was skipped.
         */
        PhonePrefixComponent build();
    }
}
