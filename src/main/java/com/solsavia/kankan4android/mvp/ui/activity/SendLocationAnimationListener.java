/*
 * Finishes a view animation on the location screen by removing the cancel button from the layout.
 * Start and repeat events are ignored.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;
import android.view.animation.Animation;

class SendLocationAnimationListener implements Animation.AnimationListener {
    final SendLocationActivity activity;

    SendLocationAnimationListener(SendLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }


    @Override
    public void onAnimationEnd(Animation animation) {
        // Setting the button to GONE reopens the expand branch in SendLocationFocusChangeListener,
        // which runs only while this button is gone.
        activity.tvCancle.setVisibility(View.GONE);
    }


    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
