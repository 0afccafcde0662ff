/*
 * Dispatches messages sent to the home fragment's handler: what 1 resumes the barrage view, 2
 * pauses it, and 3 redraws the clustered markers from the fragment's current user list. Any other
 * code is ignored.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.os.Handler;
import android.os.Message;

 class HomeHandler extends Handler {
    final HomeFragment fragment;

    HomeHandler(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void handleMessage (Message msg) {
        switch (msg.what) {
            case 1:
                fragment.barrageView.resume();
                break;
            case 2:
                fragment.barrageView.pause();
                break;
            case 3://更新聚合marker
                fragment.addClusterMarkers(fragment.userList);
                break;
        }
    }
}
