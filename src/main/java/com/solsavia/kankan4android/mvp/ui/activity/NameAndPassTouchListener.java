/*
 * Animates the finish button of NameAndPassActivity: pressing starts the scale animation, and
 * releasing clears it and starts the breath animation only when both the name and password fields
 * have text.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

class NameAndPassTouchListener implements View.OnTouchListener {

    final NameAndPassActivity activity;

    NameAndPassTouchListener(NameAndPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.etFinish.startAnimation(activity.scaleAnimation);
                break;
            case MotionEvent.ACTION_UP:
                activity.etFinish.clearAnimation();
                if (!TextUtils.isEmpty(activity.etName.getText())
                        && !TextUtils.isEmpty(activity.etPass.getText()))
                    activity.etFinish.startAnimation(activity.breathAnimation);
                break;
            default:
        }
        // Returning false leaves the touch unconsumed, so the button's own click handling still
        // runs.
        return false;
    }
}
