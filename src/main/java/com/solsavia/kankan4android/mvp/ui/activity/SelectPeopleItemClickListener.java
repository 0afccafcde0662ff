/*
 * Hands a tapped person back to other screens: the list item is posted on the default EventBus
 * under a tag, and the picker activity then closes.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.simple.eventbus.EventBus;

class SelectPeopleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SelectPeopleActivity activity;

    SelectPeopleItemClickListener(SelectPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the activity's own adapter, not the adapter argument. Only
        // subscribers registered for the "select_people" tag receive it.
        EventBus.getDefault().post(activity.adapter.getData().get(position),"select_people");
        activity.finish();
    }
}
