package com.solsavia.kankan4android.mvp.ui.activity;

import android.os.CountDownTimer;

/**
 * The code button counts down the seconds until a new code may be asked for.
 */
class CodeCountDownTimer extends CountDownTimer {
    final LoginActivityActivity activity;

    CodeCountDownTimer(LoginActivityActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.tvCode.setClickable(false);
        activity.tvCode.setText(Math.round(millisUntilFinished / 1000d) + "s");
    }

    @Override
    public void onFinish() {
        activity.tvCode.setClickable(true);
        activity.tvCode.setText("重新获取");
    }
}
