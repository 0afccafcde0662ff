/*
 * Single-choice item click handler for the profession list.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ProfessionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ProfessionListActivity activity;

    ProfessionItemClickListener(ProfessionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every item is cleared before the tapped one is set. This keeps one selection.
        for (int i = 0; i < activity.adapter.getData().size(); i++) {
            activity.adapter.getData().get(i).setSelect(false);
        }
        activity.adapter.getData().get(position).setSelect(true);

        // The activity keeps the chosen index for later use.
        activity.selectedIndex = position;

        // The whole list is redrawn so the old selection mark disappears.
        activity.adapter.notifyDataSetChanged();
    }
}
