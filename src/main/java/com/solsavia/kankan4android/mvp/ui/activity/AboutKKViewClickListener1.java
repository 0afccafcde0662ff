/*
 * Forwards each debounced click on a bound view to the activity's onViewClicked, passing the
 * clicked view so the activity can branch on its id.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutKKViewClickListener1 extends DebouncingOnClickListener {
    final AboutKKActivity_ViewBinding binding;
    final AboutKKActivity activity;

    AboutKKViewClickListener1(AboutKKActivity_ViewBinding binding, AboutKKActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
