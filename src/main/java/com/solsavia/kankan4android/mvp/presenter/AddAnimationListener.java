/*
 * When the view animation on the add icon ends, the icon is hidden and the Lottie loading view is
 * shown and started in its place. This is the middle stage of the add animation that
 * AddAnimationSubscriber sets up.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

class AddAnimationListener implements Animation.AnimationListener {
    final AddAnimationSubscriber subscriber;
    final ImageView imageView;
    final LottieAnimationView lottieView;

    AddAnimationListener(AddAnimationSubscriber addAnimationSubscriber, ImageView imageView, LottieAnimationView lottieAnimationView) {
        subscriber = addAnimationSubscriber;
        this.imageView = imageView;
        lottieView = lottieAnimationView;

    }

    public void onAnimationStart(Animation animation) {
    }

    /**
     * Runs once the icon animation started by AddAnimationSubscriber finishes. The Lottie view is
     * made visible before playAnimation so the loading loop can be seen. The end of that loop is
     * handled by AddAnimatorListener.
     */
    public void onAnimationEnd(Animation animation) {
        imageView.setVisibility(View.GONE);
        lottieView.setVisibility(View.VISIBLE);
        //开始加载loading
        lottieView.playAnimation();
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
