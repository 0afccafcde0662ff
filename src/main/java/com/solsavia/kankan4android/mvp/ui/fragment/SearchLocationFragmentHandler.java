/*
 * Responds to a message by refreshing the fragment's location list. A trimmed, non-empty keyword
 * starts an asynchronous POI search around the user. An empty keyword shows the cached
 * current-location POI, or reverse-geocodes the position when none is cached. The search center
 * follows the virtual_position setting, using the vague or the exact shared coordinates.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

class SearchLocationFragmentHandler extends Handler {
  final SearchLocationFragment fragment;

  SearchLocationFragmentHandler(SearchLocationFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void handleMessage(@NonNull Message msg) {
    super.handleMessage(msg);
    if(!TextUtils.isEmpty(fragment.keyword.trim())) {
      //展示poi列表
      fragment.poiQuery = new PoiSearch.Query(fragment.keyword, "");
      // Turning off the city limit allows results outside the current city. The center point still
      // biases where the search looks.
      fragment.poiQuery.setCityLimit(false);
      if (SPUtils.getInstance().getBoolean("virtual_position", false)) {
        fragment.poiQuery.setLocation(new LatLonPoint(AppConstants.vagueLatitude, AppConstants.vagueLongitude));//设置中心点
      } else {
        fragment.poiQuery.setLocation(new LatLonPoint(AppConstants.Latitude, AppConstants.Longitude));//设置中心点
      }
      fragment.poiQuery.setPageSize(20);
      fragment.poiSearch = new PoiSearch(fragment.getContext(), fragment.poiQuery);
      // The fragment is registered as the result listener, so results arrive in its callback
      // rather than here.
      fragment.poiSearch.setOnPoiSearchListener(fragment);//设置数据返回的监听器
      fragment.poiSearch.searchPOIAsyn();//开启异步查询
    }else{
      // With no cached POI, reverse geocoding is left to fill it in. Once cached, a one-item list
      // replaces the adapter data directly.
      if(fragment.currentLocationPoi == null) {
        if (SPUtils.getInstance().getBoolean("virtual_position", false)) {
          fragment.reverseGeocode(new LatLonPoint(AppConstants.vagueLatitude, AppConstants.vagueLongitude));
        } else {
          fragment.reverseGeocode(new LatLonPoint(AppConstants.Latitude, AppConstants.Longitude));
        }
      }else{
        List<PoiItem> itemList = new ArrayList<>();
        itemList.add(fragment.currentLocationPoi);
        fragment.poiAdapter.setNewData(itemList);
      }
    }
  }
}
