/*
 * Countdown for the resend-code label of LoginActivityActivity: each tick keeps tvCode unclickable
 * and shows seconds left, and on finish it is clickable again with the plain label.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.os.CountDownTimer;

class VerifyCodeCountDownTimer extends CountDownTimer {
    final LoginActivityActivity activity;

    VerifyCodeCountDownTimer(LoginActivityActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.tvCode.setClickable(false);
        // For 59,980 ms left: 59.98 rounds to 60, minus 1 shows 59, so the label reads one below
        // the rounded seconds.
        activity.tvCode.setText("重新获取（" + (Math.round(millisUntilFinished / 1000.0) - 1L) + "s）");
    }

    @Override
    public void onFinish() {
        activity.tvCode.setClickable(true);
        activity.tvCode.setText("重新获取");
    }
}
