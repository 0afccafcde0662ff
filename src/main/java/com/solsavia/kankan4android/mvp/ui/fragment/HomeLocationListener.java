/*
 * Receives AMap location fixes for HomeFragment. On success it writes the real coordinates, a
 * vague pair that may be randomized, and the city, address and AOI name into static fields of
 * AppConstants. It then asks the presenter to load the mood list with both coordinate pairs and
 * keeps the fix as lastLocation. A failed fix is only logged, and a null fix is ignored.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.amap.AmapUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class HomeLocationListener implements AMapLocationListener {

    final HomeFragment fragment;

    HomeLocationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(AMapLocation loc) {
        if (null != loc) {
            //解析定位结果
            if (loc.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                loc.getLocationType();//获取当前定位结果来源，如网络定位结果，详见官方定位类型表
                loc.getLatitude();//获取纬度
                loc.getLongitude();//获取经度
                loc.getAccuracy();//获取精度信息
                loc.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                Log.d(fragment.TAG, loc.getAddress());
                loc.getCountry();//国家信息
                loc.getProvince();//省信息
                loc.getCity();//城市信息
                loc.getDistrict();//城区信息
                loc.getStreet();//街道信息
                Log.d(fragment.TAG, loc.getStreet());
                loc.getStreetNum();//街道门牌号信息
                Log.d(fragment.TAG, loc.getStreetNum());
                loc.getCityCode();//城市编码
                loc.getAdCode();//地区编码
                loc.getAoiName();//获取当前定位点的AOI信息
                Log.d(fragment.TAG, loc.getAoiName());
                loc.getBuildingId();//获取当前室内定位的建筑物Id
                loc.getFloor();//获取当前室内定位的楼层
                loc.getGpsAccuracyStatus();//获取GPS的当前状态
                //获取定位时间
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(loc.getTime());
                df.format(date);

                // The real coordinates are stored first because the vague pair below is derived
                // from them.
                AppConstants.Latitude = loc.getLatitude();
                AppConstants.Longitude = loc.getLongitude();

                //虚拟坐标
                if (SPUtils.getInstance().getBoolean("virtual_position", false)) {
                    LatLng latLng = AmapUtils.getRandomLatLng(new LatLng(AppConstants.Latitude, AppConstants.Longitude));
                    AppConstants.vagueLatitude = latLng.latitude;
                    AppConstants.vagueLongitude = latLng.longitude;
                } else {
                    //真实坐标
                    AppConstants.vagueLatitude = AppConstants.Latitude;
                    AppConstants.vagueLongitude = AppConstants.Longitude;
                }


                AppConstants.City = loc.getCity();
                AppConstants.ADDRESS = loc.getAddress();
                AppConstants.AoiName = loc.getAoiName();

                // latitudeActual and longitudeActual come from the fix, while latitude and
                // longitude come from the vague pair, so with virtual_position off all four values
                // match the fix.
                Map<String, Object> params = new HashMap<>();
                params.put("city", loc.getCity());
                params.put("longitudeActual", loc.getLongitude());
                params.put("latitudeActual", loc.getLatitude());
                params.put("latitude", AppConstants.vagueLatitude);//当前纬度
                params.put("longitude", AppConstants.vagueLongitude);//当前经度，
                fragment.mPresenter.loadMoodList(params);
                // lastLocation is set only after a successful fix, so an error keeps the previous
                // fix; HomeScanAnimatorListener reads it to decide when to stop the scan
                // animation.
                fragment.lastLocation = loc;
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + loc.getErrorCode() + ", errInfo:"
                        + loc.getErrorInfo());
            }
        }
    }
}
