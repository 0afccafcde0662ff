/*
 * Applies each frame of an integer animation to the width of rlEdit in MoodSearchLocationActivity;
 * requestLayout is needed because changing LayoutParams alone does not lay the view out again.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.animation.ValueAnimator;

class WidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final MoodSearchLocationActivity activity;

    WidthAnimatorListener(MoodSearchLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        activity.rlEdit.getLayoutParams().width = value;
        activity.rlEdit.requestLayout();
    }
}
