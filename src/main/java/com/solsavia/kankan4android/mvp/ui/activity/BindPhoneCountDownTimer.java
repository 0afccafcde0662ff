/*
 * Drives the code button on the bind-phone screen: each tick makes it unclickable and shows the
 * seconds left, and finishing makes it clickable again with its plain label.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.os.CountDownTimer;

class BindPhoneCountDownTimer extends CountDownTimer {

    final BindPhoneActivity activity;

    BindPhoneCountDownTimer(BindPhoneActivity activity, long millisInFuture,
                            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.tvCode.setClickable(false);
        // Seconds are rounded and then reduced by one, e.g. 59,600 ms left gives round(59.6) = 60,
        // shown as 59.
        activity.tvCode.setText("重新获取（" + (Math.round((double) millisUntilFinished / 1000) - 1) + "s）");
    }

    @Override
    public void onFinish() {
        activity.tvCode.setClickable(true);
        activity.tvCode.setText("重新获取");
    }
}
