/*
 * Keeps the scan animation looping until a first location is ready. Each time the animation ends,
 * if firstLocation is set and lastLocation exists, the scan view is hidden and the fragment shows
 * that location; otherwise the animation plays again.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.animation.Animator;
import android.view.View;

class HomeScanAnimatorListener implements Animator.AnimatorListener {

    final HomeFragment fragment;

    HomeScanAnimatorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.firstLocation && fragment.lastLocation != null) {
            fragment.ivBigScan.setVisibility(View.GONE);
            fragment.showMyLocation(fragment.lastLocation);
        } else {
            // The animation is replayed only while the view still exists; a null view ends the
            // loop.
            if (fragment.ivBigScan != null) {
                fragment.ivBigScan.playAnimation();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
