/*
 * Takes the date chosen in the time picker, stores it on the activity as the birthday, and writes
 * its year, month and day into three text views.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import java.util.Calendar;
import java.util.Date;

class GenderAndBirthdayTimeSelectListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
  final GenderAndBirthdayActivity activity;

  GenderAndBirthdayTimeSelectListener(GenderAndBirthdayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelect(Date date, View v) {//选中事件回调
    activity.birthday = date;
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    activity.tvYear.setText(calendar.get(Calendar.YEAR) + "");
    // Calendar months count from zero, so one is added here: a MONTH value of 3 becomes 4 and is
    // shown as "04".
    int month = calendar.get(Calendar.MONTH) + 1;
    if (month < 10)
      activity.tvMonth.setText("0" + month);
    else
      activity.tvMonth.setText(month + "");
    int day = calendar.get(Calendar.DATE);
    if (day < 10)
      activity.tvDay.setText("0" + day);
    else
      activity.tvDay.setText(day + "");
  }
}
