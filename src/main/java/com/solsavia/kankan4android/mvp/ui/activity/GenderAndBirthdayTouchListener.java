package com.solsavia.kankan4android.mvp.ui.activity;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

class GenderAndBirthdayTouchListener implements View.OnTouchListener {
  final GenderAndBirthdayActivity activity;

  GenderAndBirthdayTouchListener(GenderAndBirthdayActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:  {
        activity.next.startAnimation(activity.scaleAnimation); //给按钮添加点击动画
        break;
      }
      case MotionEvent.ACTION_UP:{
        activity.next.clearAnimation(); //清除动画
        if (activity.selectedSex!=0&&!TextUtils.isEmpty(activity.tvYear.getText())) //已经填写了个人信息，就添加呼吸灯动画
          activity.next.startAnimation(activity.breathingAnimation); //给按钮添加呼吸灯动画
        break;
      }
    }
    // Returning false leaves the event unconsumed, so the button's normal click handling still
    // runs after the animation.
    return false;
  }
}
