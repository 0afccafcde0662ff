/*
 * Dagger component for SelectPeopleActivity, pairing SelectPeopleModule with AppComponent and a
 * BulletTagContract.View2 supplied through activity.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.SelectPeopleModule;
import com.solsavia.kankan4android.mvp.contract.BulletTagContract;
import com.solsavia.kankan4android.mvp.ui.activity.SelectPeopleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SelectPeopleModule.class, dependencies = AppComponent.class)
public interface SelectPeopleComponent2 {

    void inject(SelectPeopleActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the given object as BulletTagContract.View2 for every injection site in this
         * component.
         */
        @BindsInstance
        Builder activity(BulletTagContract.View2 view);

        SelectPeopleComponent2 build();
    }
}
