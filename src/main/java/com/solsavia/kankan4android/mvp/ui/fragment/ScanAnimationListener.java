package com.solsavia.kankan4android.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The scan plays again and again while the fragment still looks for users, that is while the
 * scan view is shown.
 */
class ScanAnimationListener extends AnimatorListenerAdapter {
    final TuiJianFragment fragment;

    ScanAnimationListener(TuiJianFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.ivBigScan != null && fragment.ivBigScan.getVisibility() == View.VISIBLE) {
            fragment.ivBigScan.playAnimation();
        }
    }
}
