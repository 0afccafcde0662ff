/*
 * Supplies the builder for AttentionFragmentComponent: it collects a GroupContract.View2 and an
 * AppComponent, rejects null for either at the setter, and constructs the component only once both
 * are present.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.mvp.contract.GroupContract;
import com.solsavia.kankan4android.mvp.dynamic.uia.AttentionFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAttentionFragmentComponent implements AttentionFragmentComponent {
    private DaggerAttentionFragmentComponent(AppComponent appComponent, GroupContract.View2 view) {

    }

    /**
     * Each call returns a separate builder with both inputs unset.
     */
    public static AttentionFragmentComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void injectAttentionFragment(AttentionFragment fragment) {
    }

    /**
     * The interface setters forward to view and appComponent, so both paths share one null check
     * and return this builder for chaining.
     */
    private static final class Builder implements AttentionFragmentComponent.Builder {
        private GroupContract.View2 view;

        private AppComponent appComponent;

        @Override
        public AttentionFragmentComponent.Builder setView(GroupContract.View2 view) {
            return view(view);
        }

        @Override
        public AttentionFragmentComponent.Builder setAppComponent(AppComponent appComponent) {
            return appComponent(appComponent);
        }

        public Builder view(GroupContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AttentionFragmentComponent build() {
            // Throws IllegalStateException naming the first unset input, checking the view before
            // the app component.
            Preconditions.checkBuilderRequirement(view, GroupContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAttentionFragmentComponent(appComponent, view);
        }
    }
}
