/*
 * Drives ForgetPasswordActivity's resend-code label, tvCode. While the timer counts, it keeps the
 * label unclickable and shows the seconds left in 12sp text. When the timer finishes, it makes the
 * label clickable again and restores a plain label at 14sp.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.TypedValue;

class ForgetPasswordCountDownTimer extends CountDownTimer {

  final ForgetPasswordActivity activity;

  ForgetPasswordCountDownTimer(ForgetPasswordActivity activity, long s, long interval) {
    super(s, interval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    activity.tvCode.setClickable(false);
    // Example: 59,600 ms left rounds to 60, minus 1 shows "重新获取（59s）".
    activity.tvCode.setText("重新获取（" + (Math.round(millisUntilFinished / 1000.0) - 1)
        + "s）");
    activity.tvCode.setTextColor(Color.parseColor("#ffc4c4cc"));
    activity.tvCode.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
  }

  @Override
  public void onFinish() {
    activity.tvCode.setClickable(true);
    activity.tvCode.setText("重新获取");
    activity.tvCode.setTextColor(Color.parseColor("#767680"));
    activity.tvCode.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
  }
}
