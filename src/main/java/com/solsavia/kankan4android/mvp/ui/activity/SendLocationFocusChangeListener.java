/*
 * Runs the search bar's enter and leave behaviour on focus changes. Gaining focus, while the
 * cancel button is gone, starts four things together: the title slides up, the bar narrows through
 * SendLocationFocusAnimatorListener, the cancel button scales and fades in, and the result list is
 * shown. Losing focus only hides the soft keyboard. SendLocationAnimationListener sets the cancel
 * button back to GONE, which lets the expand sequence run again.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;

import com.jess.arms.utils.ArmsUtils;

class SendLocationFocusChangeListener implements View.OnFocusChangeListener {
    final SendLocationActivity activity;

    SendLocationFocusChangeListener(SendLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // On every focus change, in either direction, an empty field puts its icon back on the
        // left.
        if (TextUtils.isEmpty(activity.etSearch.getText().toString())){
            activity.etSearch.setIconLeft(true);
        }
        if (hasFocus) {

            // The visibility check stops the sequence from running again on later focus gains.
            // This branch sets the button VISIBLE, so it is skipped until something hides the
            // button again.
            if (activity.tvCancle.getVisibility() == View.GONE) {
                activity.etSearch.setHint("搜索位置");
                // Moves the title 45 dp upward (from 0 to dip2px of -45) over 300 ms.
                ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(activity.llTitle, "translationY", 0, ArmsUtils.dip2px(activity, -45));
                titleAnimator.setDuration(300);


                // Narrows the bar from 351 dp to 319 dp over 200 ms. Each frame writes the width
                // through SendLocationFocusAnimatorListener.
                ValueAnimator widthAnimator = ValueAnimator.ofInt(ArmsUtils.dip2px(activity, 351), ArmsUtils.dip2px(activity, 319));
                widthAnimator.setDuration(200);
                widthAnimator.addUpdateListener(new SendLocationFocusAnimatorListener(this));

                activity.rlEdit.setPivotX(0);
                activity.rlEdit.setPivotY(0);
                ScaleAnimation showScaleAnim = new ScaleAnimation(0, 1,
                        0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                showScaleAnim.setDuration(250);//执行显示时间
                showScaleAnim.setFillAfter(true);
                showScaleAnim.setRepeatMode(0);
                AlphaAnimation alpShow = new AlphaAnimation(0, 1);
                alpShow.setDuration(250);//执行显示时间
                alpShow.setFillAfter(true);//toflag为true时设置保持动画结束时的位置。
                alpShow.setRepeatMode(0);
                // The button is made visible before its animation starts, so the scale and fade
                // show up. The visibility also blocks the branch above from running again.
                activity.tvCancle.setVisibility(View.VISIBLE);
                AnimationSet aset2 = new AnimationSet(true);
                aset2.addAnimation(showScaleAnim);
                aset2.addAnimation(alpShow);
                activity.tvCancle.startAnimation(aset2);

                widthAnimator.start();
                titleAnimator.start();
                activity.llRecycler.setVisibility(View.VISIBLE);
            }


        } else {
            // Hides the keyboard with the decor view's window token, so it works whichever view
            // held the input.
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
