/*
 * Dagger component for MineMoodFragment: the static builder() hands out the generated builder,
 * which takes AppComponent and a ReportContract.View2, and inject then fills the fragment from
 * those and MineMoodModule.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.MineMoodModule;
import com.solsavia.kankan4android.mvp.contract.ReportContract;
import com.solsavia.kankan4android.mvp.ui.fragment.MineMoodFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MineMoodModule.class, dependencies = AppComponent.class)
public interface MineMoodComponent {

    void inject(MineMoodFragment fragment);

    /**
     * MineMoodFragment builds its component through this name; the implementation is
     * DaggerMineMoodComponent.
     */
    static Builder builder() {
        return DaggerMineMoodComponent.builder();
    }

    @Component.Builder
    interface Builder {
        /**
         * Required, and MineMoodModule can use only the provision methods declared on AppComponent
         * here.
         */
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(ReportContract.View2 view);

        /**
         * Fails with an IllegalStateException when a setter was skipped.
         */
        MineMoodComponent build();
    }
}
