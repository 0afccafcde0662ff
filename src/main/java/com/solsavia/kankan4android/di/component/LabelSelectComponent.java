/*
 * Dagger component that injects LabelSelectActivity, drawing on LabelSelectModule, the
 * AppComponent dependency and a TableTypeContract.View2 instance.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.LabelSelectModule;
import com.solsavia.kankan4android.mvp.contract.TableTypeContract;
import com.solsavia.kankan4android.mvp.ui.activity.LabelSelectActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LabelSelectModule.class, dependencies = AppComponent.class)
public interface LabelSelectComponent {

    void inject(LabelSelectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Setter order does not matter, but both this and view are required before build().
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Every injection site in this component that requests TableTypeContract.View2 receives
         * this same bound view.
         */
        @BindsInstance
        Builder view(TableTypeContract.View2 view);

        LabelSelectComponent build();
    }
}
