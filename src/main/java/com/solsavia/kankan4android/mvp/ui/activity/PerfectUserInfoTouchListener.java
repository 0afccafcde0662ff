/*
 * Animates the save button of PerfectUserInfoActivity: a press starts the scale animation, and
 * release clears it and starts the breath animation only when headUrl and selectIds are both
 * non-empty.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

class PerfectUserInfoTouchListener implements View.OnTouchListener {

    final PerfectUserInfoActivity activity;

    PerfectUserInfoTouchListener(PerfectUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.save.startAnimation(activity.scaleAnimation);
                break;
            case MotionEvent.ACTION_UP:
                activity.save.clearAnimation();
                if (!TextUtils.isEmpty(activity.headUrl)
                        && !TextUtils.isEmpty(activity.selectIds))
                    activity.save.startAnimation(activity.breathAnimation);
                break;
            default:
        }
        // False keeps the touch unconsumed so the save button's click still fires.
        return false;
    }
}
