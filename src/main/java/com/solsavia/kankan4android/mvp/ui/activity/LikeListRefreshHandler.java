/*
 * Ignores the message contents and hands the adapter its own current data list again through
 * setNewData, making it redraw every row.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;

import java.util.List;

class LikeListRefreshHandler extends Handler {
    final LikeListActivity activity;

    LikeListRefreshHandler(LikeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        List data = activity.adapter.getData();
        activity.adapter.setNewData(data);
    }
}
