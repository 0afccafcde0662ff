/*
 * On dismissal of the attached dialog, sets the activity's moodPage back to 0, whether the dialog
 * was cancelled or closed.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.DialogInterface;

class UserHomepageDismissListener22 implements DialogInterface.OnDismissListener {
    private final UserHomepageActivity activity;

    UserHomepageDismissListener22(UserHomepageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.moodPage = 0;
    }
}
