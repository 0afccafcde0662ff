/*
 * Handles the choices of the homepage "more" bottom dialog for the user named by activity.hisId:
 * unfollow, report and blacklist. It passes itself to RemindConfirmListener so that listener can
 * reach the same activity.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;

import com.solsavia.kankan4android.app.view.dialog.BottomUserpageMoreDialog;
import com.solsavia.kankan4android.app.view.dialog.RemindDialog;

import java.util.HashMap;
import java.util.Map;

class UserHomepageMoreListener implements BottomUserpageMoreDialog.Interface {
    /**
     * Package-private so RemindConfirmListener can read the activity through this object.
     */
    final UserHomepageActivity activity;

    UserHomepageMoreListener(UserHomepageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void selectedUnfollow() {
        // Sends {userId: hisId} to the presenter's loadUserDynamics.
        Map followUser = new HashMap<>();
        followUser.put("userId", activity.hisId);
        activity.mPresenter.loadUserDynamics(followUser);
    }

    @Override
    public void selectedReport() {
        // Report opens ReportActivity with the viewed user's id and expects no result back.
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("userId", activity.hisId);
        activity.startActivity(intent);
    }

    @Override
    public void selectedBlacklist() {
        // A blacklist value of 0 sends the request at once. Any other value first shows a
        // RemindDialog built from that value, and the request goes out only if it is confirmed.
        if (activity.user.getBlacklist() == 0) {
            Map blacklistUser = new HashMap<>();
            blacklistUser.put("userId", activity.hisId);
            activity.mPresenter.loadUserFollowers(blacklistUser);
        } else {
            new RemindDialog().showDialog(activity, activity.user.getBlacklist(), new RemindConfirmListener(this));
        }
    }
}
