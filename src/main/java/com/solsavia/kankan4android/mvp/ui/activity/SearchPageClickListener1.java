/*
 * Sends a debounced click on a search-page view to SearchPageActivity.onViewClicked, and keeps the
 * view binding and activity it was built with.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchPageClickListener1 extends DebouncingOnClickListener {
    final SearchPageActivity_ViewBinding binding;
    final SearchPageActivity activity;

    SearchPageClickListener1(SearchPageActivity_ViewBinding binding, SearchPageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // By the time this runs, the ButterKnife base class has already dropped repeat clicks.
        activity.onViewClicked(view);
    }
}
