/*
 * When a view animation ends, hides the given image and shows and plays the given Lottie view,
 * swapping a static icon for its animated counterpart; start and repeat events do nothing.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

class RefreshAnimationListener implements Animation.AnimationListener {
    final LikeListActivity activity;
    final ImageView imageView;
    final LottieAnimationView lottieView;

    RefreshAnimationListener(LikeListActivity activity, ImageView imageView, LottieAnimationView lottieView) {
        this.activity = activity;
        this.imageView = imageView;
        this.lottieView = lottieView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The swap waits for onAnimationEnd so the image's animation completes before the Lottie
        // view replaces it.
        imageView.setVisibility(View.GONE);
        lottieView.setVisibility(View.VISIBLE);
        lottieView.playAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
