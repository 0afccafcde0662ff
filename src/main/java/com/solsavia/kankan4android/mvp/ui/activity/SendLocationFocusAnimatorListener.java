/*
 * Resizes the location search bar on each frame of the width animation started by
 * SendLocationFocusChangeListener, reaching the activity through that listener.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.animation.ValueAnimator;

class SendLocationFocusAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final SendLocationFocusChangeListener owner;

    SendLocationFocusAnimatorListener(SendLocationFocusChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        owner.activity.rlEdit.getLayoutParams().width = animatedValue;
        // Changing the width in place does not trigger a layout pass, so requestLayout is needed
        // to apply it.
        owner.activity.rlEdit.requestLayout();
    }
}
