/*
 * Returns the tapped search result: the PoiItem at that position is stored on
 * MoodSearchLocationActivity, searched is set, and the item goes back in extra PoiItem with result
 * code 959.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;

class PoiItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final MoodSearchLocationActivity activity;

    PoiItemClickListener(MoodSearchLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PoiItem poiItem = activity.poiAdapter.getData().get(position);
        activity.selectedPoiItem = poiItem;

        poiItem.getLatLonPoint();
        activity.searched = true;

        Intent intent = new Intent();
        intent.putExtra("PoiItem", poiItem);
        activity.setResult(959, intent);

        // setResult comes first so the result is already set when the keyboard is hidden and the
        // activity finishes.
        activity.hideKeyboardAndFinish();
    }
}
