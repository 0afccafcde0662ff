/*
 * Touch feedback for the next button: pressing starts the scale animation; releasing clears it and
 * starts the breathing animation only when the phone field holds exactly 13 characters.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class LoginTouchListener implements View.OnTouchListener {
    final LoginActivity activity;

    LoginTouchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case android.view.MotionEvent.ACTION_DOWN:
                activity.tvNext.startAnimation(activity.scaleAnimation);
                break;
            case android.view.MotionEvent.ACTION_UP:
                activity.tvNext.clearAnimation();
                if (activity.etPhone.length() == 13){
                    activity.tvNext.startAnimation(activity.breathingAnimation);
                }

                break;
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
