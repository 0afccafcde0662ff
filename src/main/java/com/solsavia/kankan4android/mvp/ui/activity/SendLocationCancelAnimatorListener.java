/*
 * Sizes the location search bar on each frame of an int ValueAnimator, using the animated value as
 * its pixel width.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.animation.ValueAnimator;

class SendLocationCancelAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final SendLocationActivity activity;

    SendLocationCancelAnimatorListener(SendLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        activity.rlEdit.getLayoutParams().width = animatedValue;
        // Writing the width into the existing layout params does not relayout by itself.
        // requestLayout makes the new width take effect.
        activity.rlEdit.requestLayout();
    }
}
