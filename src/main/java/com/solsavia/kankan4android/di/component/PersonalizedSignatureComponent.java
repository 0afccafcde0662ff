/*
 * Dagger component for PersonalizedSignatureActivity, combining PersonalizedSignatureModule,
 * AppComponent and a ModifyPasswordContract.View2 instance set on the builder.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.PersonalizedSignatureModule;
import com.solsavia.kankan4android.mvp.contract.ModifyPasswordContract;
import com.solsavia.kankan4android.mvp.ui.activity.PersonalizedSignatureActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PersonalizedSignatureModule.class, dependencies = AppComponent.class)
public interface PersonalizedSignatureComponent {

    void inject(PersonalizedSignatureActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Required: the generated build() checks for it and throws an IllegalStateException when
         * it is absent.
         */
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(ModifyPasswordContract.View2 view);

        PersonalizedSignatureComponent build();
    }
}
