package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.animation.Animation;

/**
 * While the form shakes for a wrong number, the code button cannot be pressed again.
 */
class PhoneShakeListener implements Animation.AnimationListener {
    final LoginActivityActivity activity;

    PhoneShakeListener(LoginActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.tvCode.setEnabled(false);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.tvCode.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
