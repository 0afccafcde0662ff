/*
 * When a Lottie animation ends, swaps it for a static image and plays a view animation on that
 * image. The animation resource is loaded with the SlideAdpter's context, and the start, cancel
 * and repeat callbacks do nothing.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.animation.Animator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.solsavia.kankan4android.R;

class LottieAnimatorEndListener implements Animator.AnimatorListener {
    final SlideAdpter adapter;
    final LottieAnimationView animationView;
    final ImageView img;

    LottieAnimatorEndListener(SlideAdpter slideAdpter, LottieAnimationView animationView, ImageView imageView) {
        this.adapter=slideAdpter;
        this.animationView=animationView;
        this.img=imageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Hides the animation view and shows the image in its place before the image's entry
        // animation starts.
        animationView.setVisibility(View.GONE);
        img.setVisibility(View.VISIBLE);
        android.view.animation.Animation anim_dialog_relation = AnimationUtils.loadAnimation(adapter.mContext, R.anim.anim_dialog_relation2);
        // Setting the interpolator after loading overrides any interpolator given in the resource,
        // so the motion decelerates toward its end.
        anim_dialog_relation.setInterpolator(new LinearOutSlowInInterpolator());
        img.startAnimation(anim_dialog_relation);
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
