/*
 * Clears HomeFragment's refreshing flag when the animation it listens to ends or is cancelled, so
 * the flag is reset whichever way the animation stops.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.animation.Animator;

class HomeAnimatorResetListener implements Animator.AnimatorListener {

    final HomeFragment fragment;

    HomeAnimatorResetListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.refreshing = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        fragment.refreshing = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
