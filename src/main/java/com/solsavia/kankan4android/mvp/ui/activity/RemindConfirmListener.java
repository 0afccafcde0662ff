/*
 * Confirm callback for the RemindDialog that UserHomepageMoreListener opens when the user is
 * already blacklisted.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.app.view.dialog.RemindDialog;

import java.util.HashMap;
import java.util.Map;

class RemindConfirmListener implements RemindDialog.RemindInterface {
    private final UserHomepageMoreListener moreListener;

    RemindConfirmListener(UserHomepageMoreListener moreListener) {
        this.moreListener = moreListener;
    }

    @Override
    public void commit() {
        // hisId is read through moreListener.activity at confirm time, not at construction, so it
        // reflects the activity's current value. It is sent to loadUserFollowers.
        Map followUser = new HashMap<>();
        followUser.put("userId", moreListener.activity.hisId);
        moreListener.activity.mPresenter.loadUserFollowers(followUser);
    }
}
