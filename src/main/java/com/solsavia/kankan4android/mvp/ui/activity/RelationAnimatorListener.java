/*
 * When an animator ends, marks the like-list item at position as relation 0 and turns the row back
 * to its message icon: the image is shown with the dialog-message background, the Lottie view
 * hidden, and a scale animation played on the image.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.animation.Animator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.LikeListBean;

class RelationAnimatorListener implements Animator.AnimatorListener {
    final LikeListActivity activity;
    final int position;
    final ImageView imageView;
    final LottieAnimationView lottieView;

    RelationAnimatorListener(LikeListActivity activity, int position, ImageView imageView, LottieAnimationView lottieView) {
        this.activity = activity;
        this.position = position;
        this.imageView = imageView;
        this.lottieView = lottieView;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // position is read at end time, so it must still index the same item in the adapter's
        // data, or get throws or updates another row.
        LikeListBean.ListBean item = (LikeListBean.ListBean) activity.adapter.getData().get(position);
        // With relation 0, a later iv_add tap goes through the message-count checks instead of
        // bindLikeItem.
        item.setRelation(0);
        imageView.setVisibility(View.VISIBLE);
        lottieView.setVisibility(View.GONE);
        imageView.setBackgroundResource(R.mipmap.ic_dialog_message);
        Animation dialogScaleAnimation = AnimationUtils.loadAnimation(
                activity, R.anim.anim_dialog_relation2);
        // Set after loading, this interpolator replaces any named in the animation resource.
        dialogScaleAnimation.setInterpolator(new LinearOutSlowInInterpolator());
        imageView.startAnimation(dialogScaleAnimation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
