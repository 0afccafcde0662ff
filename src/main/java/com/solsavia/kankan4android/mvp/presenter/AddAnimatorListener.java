/*
 * Final stage of the add animation: when the Lottie loading animation ends, the icon takes the
 * place of the loading view again, with a new background image and a second entry animation. The
 * context for loading that animation comes through the subscriber's presenter, which is why the
 * subscriber is held.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.animation.Animator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.solsavia.kankan4android.R;

class AddAnimatorListener implements Animator.AnimatorListener {
    final AddAnimationSubscriber subscriber;
    final ImageView imageView;
    final LottieAnimationView lottieView;

    AddAnimatorListener(AddAnimationSubscriber addAnimationSubscriber, ImageView imageView, LottieAnimationView lottieAnimationView) {
        subscriber = addAnimationSubscriber;
        this.imageView = imageView;
        lottieView = lottieAnimationView;
    }

    public void onAnimationStart(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        //完成动画
        imageView.setVisibility(View.VISIBLE);
        lottieView.setVisibility(View.GONE);
        // The background is swapped before the icon animates back in, so the icon reappears
        // already showing its new image.
        imageView.setBackgroundResource(R.mipmap.ic_maps_chat);
        Animation loadAnimation = AnimationUtils.loadAnimation(subscriber.presenter.mRootView.getContext2(), R.anim.anim_dialog_relation2);
        loadAnimation.setInterpolator(new LinearOutSlowInInterpolator());
        imageView.startAnimation(loadAnimation);
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }
}
