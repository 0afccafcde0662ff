/*
 * Runs when the daily check-in dialog is committed. It saves the day it was created with and sends
 * a mood entry built from the stored location to the presenter's getBanner.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.amap.api.location.AMapLocation;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.view.dialog.QiandaoDialog;

import java.util.HashMap;
import java.util.Map;

class QiandaoCommitListener implements QiandaoDialog.Interface {
  final NewHomeLocationListener locationListener;
  final int day;
  final AMapLocation location;

  QiandaoCommitListener(NewHomeLocationListener locationListener, int day, AMapLocation location){
    this.locationListener = locationListener;
    this.day = day;
    this.location = location;
  }

  @Override
  public void commitMessage() {
    // Saving DAY is what makes the location listener hide the dialog on later fixes the same day.
    SPUtils.getInstance().put("DAY", day);

    Map<String, Object> mood = new HashMap<>();
    mood.put("mood", "asdfas");
    mood.put("label", "#每日签到");
    mood.put("city", AppConstants.City);
    // The entry uses the vague coordinates, which are randomized when virtual_position is on. The
    // place name comes from the captured fix's AOI.
    mood.put("latitude", AppConstants.vagueLatitude);
    mood.put("longitude", AppConstants.vagueLongitude);
    mood.put("location", location.getAoiName());
    locationListener.fragment.mPresenter.getBanner(mood);
  }
}
