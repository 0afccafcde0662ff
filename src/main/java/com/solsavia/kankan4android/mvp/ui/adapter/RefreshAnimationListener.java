package com.solsavia.kankan4android.mvp.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.solsavia.kankan4android.R;

/**
 * When the card's "add" animation has played, the animation makes way for the button again,
 * now showing the message icon of a user I am related to.
 */
class RefreshAnimationListener extends AnimatorListenerAdapter {
    final SlideAdpter adapter;
    final LottieAnimationView refreshView;
    final ImageView addView;

    RefreshAnimationListener(SlideAdpter adapter, LottieAnimationView refreshView, ImageView addView) {
        this.adapter = adapter;
        this.refreshView = refreshView;
        this.addView = addView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        refreshView.setVisibility(View.GONE);
        addView.setVisibility(View.VISIBLE);
        addView.setBackgroundResource(R.mipmap.ic_dialog_message);
    }
}
