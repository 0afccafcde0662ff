/*
 * Dagger component for HelloListActivity, assembling HelloListModule, the AppComponent dependency
 * and a SubmitContract.View2 bound at build time.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.HelloListModule;
import com.solsavia.kankan4android.mvp.contract.SubmitContract;
import com.solsavia.kankan4android.mvp.ui.activity.HelloListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HelloListModule.class, dependencies = AppComponent.class)
public interface HelloListComponent {

    void inject(HelloListActivity activity);

    /**
     * HelloListActivity builds its component through this name; the implementation is
     * DaggerHelloListComponent.
     */
    static Builder builder() {
        return DaggerHelloListComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The view becomes injectable by its type without a module provider method.
         */
        @BindsInstance
        Builder view(SubmitContract.View2 view);

        HelloListComponent build();
    }
}
