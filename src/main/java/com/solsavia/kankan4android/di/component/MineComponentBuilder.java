/*
 * Dagger component that injects MineFragment from MineModule, the AppComponent dependency and a
 * MineContract2.View2, reached through the static builder() below.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.MineModule;
import com.solsavia.kankan4android.mvp.contract.MineContract2;
import com.solsavia.kankan4android.mvp.ui.fragment.MineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponentBuilder {

    void inject(MineFragment fragment);

    /**
     * MineFragment builds its component through this name; the implementation is
     * DaggerMineComponentBuilder.
     */
    static Builder builder() {
        return DaggerMineComponentBuilder.builder();
    }

    @Component.Builder
    interface Builder {
        /**
         * Supplies the objects AppComponent exposes; build() throws an IllegalStateException if
         * this or view is missing.
         */
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(MineContract2.View2 view);

        MineComponentBuilder build();
    }
}
