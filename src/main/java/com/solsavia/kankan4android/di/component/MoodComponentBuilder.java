/*
 * Dagger component that injects MoodFragment from MoodModule, the AppComponent dependency and a
 * SearchMoodContract.View2, obtained through the static builder() method.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.MoodModule;
import com.solsavia.kankan4android.mvp.contract.SearchMoodContract;
import com.solsavia.kankan4android.mvp.ui.fragment.MoodFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MoodModule.class, dependencies = AppComponent.class)
public interface MoodComponentBuilder {

    void inject(MoodFragment fragment);

    /**
     * MoodFragment builds its component through this name; the implementation is
     * DaggerMoodComponentBuilder.
     */
    static Builder builder() {
        return DaggerMoodComponentBuilder.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the given view instance, so every request for SearchMoodContract.View2 in this
         * component receives this same object.
         */
        @BindsInstance
        Builder view(SearchMoodContract.View2 view);

        MoodComponentBuilder build();
    }
}
