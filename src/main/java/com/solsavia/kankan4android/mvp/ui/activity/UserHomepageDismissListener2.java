/*
 * Resets the activity's moodPage to 0 whenever the dialog it is attached to is dismissed, whatever
 * the reason for the dismissal.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.DialogInterface;

class UserHomepageDismissListener2 implements DialogInterface.OnDismissListener {
    private final UserHomepageActivity activity;

    UserHomepageDismissListener2(UserHomepageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.moodPage = 0;
    }
}
