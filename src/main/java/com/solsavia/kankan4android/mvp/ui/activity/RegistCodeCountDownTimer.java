/*
 * Countdown for the resend-code button on RegistActivity. It disables and relabels the button
 * while ticking and restores it when finished.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.TypedValue;

//倒计时时长    倒计时间隔
class RegistCodeCountDownTimer extends CountDownTimer {

	final RegistActivity activity;

	RegistCodeCountDownTimer(RegistActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onTick(long l) {
		activity.tvCode.setClickable(false);
		// Rounds the remaining time to whole seconds and subtracts one; 59800 ms remaining gives
		// round(59.8) - 1 = 59, shown as "59s".
		long number = Math.round(l / 1000d) - 1;
		activity.tvCode.setText("再次发送 " + String.valueOf(number) + "s");
		activity.tvCode.setTextColor(Color.parseColor("#C4C4CC"));
		activity.tvCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
	}

	@Override
	public void onFinish() {
		// Clickability comes back only here. Until the timer finishes, every tick keeps the button
		// disabled.
		activity.tvCode.setClickable(true);
		activity.tvCode.setText("获取验证码");
		activity.tvCode.setTextColor(Color.parseColor("#767680"));
		activity.tvCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
	}
}
