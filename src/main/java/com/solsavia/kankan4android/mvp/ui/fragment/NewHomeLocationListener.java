/*
 * Turns each location fix for the home screen into app-wide coordinates, a recommendation request
 * and a once-a-day check-in prompt. A successful fix is written to AppConstants, where other
 * screens read it. The optional virtual_position setting replaces the shared coordinates with
 * randomized ones. The presenter then fetches recommendations, and the recommendation and barrage
 * fragments are refreshed if they exist. If the stored DAY differs from today's day of month, a
 * QiandaoDialog is shown, and QiandaoCommitListener saves the day on commit.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.amap.AmapUtils;
import com.solsavia.kankan4android.app.view.dialog.QiandaoDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class NewHomeLocationListener implements AMapLocationListener {

    final NewHomeFragment fragment;

    NewHomeLocationListener(NewHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means a valid fix. Any other code only logs the code and error info.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结
                Log.d(fragment.TAG, amapLocation.getAddress());
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                Log.d(fragment.TAG, amapLocation.getStreet());
                amapLocation.getStreetNum();//街道门牌号信息
                Log.d(fragment.TAG, amapLocation.getStreetNum());
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                amapLocation.getAoiName();//获取当前定位点的AOI信息
                Log.d(fragment.TAG, amapLocation.getAoiName());
                amapLocation.getBuildingId();//获取当前室内定位的建筑物Id
                amapLocation.getFloor();//获取当前室内定位的楼层
                amapLocation.getGpsAccuracyStatus();//GPS的当前状态
                //获取定位时间
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);

                // Exact coordinates always go to Latitude and Longitude. The vague pair is what
                // gets shared with others.
                AppConstants.Latitude = amapLocation.getLatitude();
                AppConstants.Longitude = amapLocation.getLongitude();
                // When virtual_position is set, the vague pair is a random point derived from the
                // real one. Otherwise it equals the real coordinates, so code reading the vague
                // pair works either way.
                if (SPUtils.getInstance().getBoolean("virtual_position", false)) {
                    LatLng latLng = AmapUtils.getRandomLatLng(new LatLng(AppConstants.Latitude, AppConstants.Longitude));
                    AppConstants.vagueLatitude = latLng.latitude;
                    AppConstants.vagueLongitude = latLng.longitude;
                } else {
                    AppConstants.vagueLatitude = AppConstants.Latitude;
                    AppConstants.vagueLongitude = AppConstants.Longitude;
                }
                AppConstants.City = amapLocation.getCity();
                AppConstants.ADDRESS = amapLocation.getAddress();
                AppConstants.AoiName = amapLocation.getAoiName();
                // The server receives both the exact position as latitudeActual and
                // longitudeActual and the possibly randomized one as latitude and longitude.
                Map<String, Object> locationParams = new HashMap<>();
                locationParams.put("city", amapLocation.getCity());
                locationParams.put("longitudeActual", amapLocation.getLongitude());
                locationParams.put("latitudeActual", amapLocation.getLatitude());
                locationParams.put("latitude", AppConstants.vagueLatitude);
                locationParams.put("longitude", AppConstants.vagueLongitude);
                fragment.mPresenter.getRecommendList(locationParams, fragment.tuiJianFragment);
                fragment.location = amapLocation;

                if (fragment.tuiJianFragment != null) {
                    fragment.tuiJianFragment.releaseResources();
                }
                if (fragment.danMuFragment != null) {
                    fragment.danMuFragment.refresh();
                }
                Calendar calendar = Calendar.getInstance();
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                AppConstants.Days = day + "";

                // Yesterday's entry is removed by its day-of-month key. On the 15th the key "14"
                // is removed, and on the 1st the key "0".
                SPUtils.getInstance().remove((day - 1) + "");
                // The dialog appears only if the saved DAY differs from today and no prompt is
                // already pending. For example, a saved DAY of 14 shows it on the 15th, and once
                // commit saves 15 it stays hidden for the rest of that day.
                if(day != SPUtils.getInstance().getInt("DAY", -1) && !fragment.locationPending) {
                    fragment.locationPending = true;

                    fragment.qiandaoDialog = new QiandaoDialog();
                    fragment.qiandaoDialog.showDialog(fragment.getActivity(), amapLocation.getAddress())
                            .setOnClickListener(new QiandaoCommitListener(this, day, amapLocation));
                }
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
}
