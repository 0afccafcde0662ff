/*
 * Sends a debounced click on a select-people view to SelectPeopleActivity.onViewClicked, and holds
 * the binding that built it and the target activity.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPeopleClickListener2 extends DebouncingOnClickListener {
    final SelectPeopleActivity_ViewBinding binding;
    final SelectPeopleActivity activity;

    SelectPeopleClickListener2(SelectPeopleActivity_ViewBinding binding, SelectPeopleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same handler receives every bound view and tells them apart by the view passed in.
        activity.onViewClicked(view);
    }
}
