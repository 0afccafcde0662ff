/*
 * Dagger component for SearchLocationFragment, combining SearchLocationModule, AppComponent and a
 * FeedbackContract.View2 given to the builder.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.SearchLocationModule;
import com.solsavia.kankan4android.mvp.contract.FeedbackContract;
import com.solsavia.kankan4android.mvp.ui.fragment.SearchLocationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SearchLocationModule.class, dependencies = AppComponent.class)
public interface SearchLocationFragmentComponent {

    void inject(SearchLocationFragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(FeedbackContract.View2 view);

        /**
         * Throws an IllegalStateException if either setter was not called.
         */
        SearchLocationFragmentComponent build();
    }
}
