/*
 * Reacts to a tap on a keyword-search result. It records the chosen place and marks it for
 * inclusion, closes the search through the activity, then moves the camera onto the place.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SendLocationPoiItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SendLocationActivity activity;

    SendLocationPoiItemClickListener(SendLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the activity's poiAdapter rather than from the adapter argument,
        // and currentPoi is set before cancelSearch runs.
        activity.currentPoi = activity.poiAdapter.getData().get(position);
        LatLonPoint point = activity.currentPoi.getLatLonPoint();
        activity.includeCurrentPoi = true;
        activity.cancelSearch();
        // The camera is centred on the place with zoom 17, tilt 0 and bearing 0. No animation
        // callback is passed.
        activity.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(point.getLatitude(), point.getLongitude()), 17, 0, 0)), null);

    }
}
