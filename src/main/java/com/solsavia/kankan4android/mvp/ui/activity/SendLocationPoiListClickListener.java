/*
 * Handles a tap in the nearby-location list. Tapping the entry that is already selected only
 * records it. Tapping any other entry moves the single selection flag to it, refreshes the list
 * and records it. It also pauses searching on camera change for 600 ms and moves the camera onto
 * that entry.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.mvp.model.entity.LocationPOIBean;

class SendLocationPoiListClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SendLocationActivity activity;

    SendLocationPoiListClickListener(SendLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LocationPOIBean bean = activity.locationAdapter.getData().get(position);

        // A tap on the entry that is already selected skips the reset, the refresh and the camera
        // move.
        if (bean.isSelect()) {
            activity.selectedLocation = bean;
        } else {
            for (int i = 0; i < activity.locationAdapter.getData().size(); i++) {
                if (activity.locationAdapter.getData().get(i).isSelect()) {
                } else {

                }
                // Clears the flag on every entry, so only the tapped one ends up selected.
                activity.locationAdapter.getData().get(i).setSelect(false);
            }
            activity.locationAdapter.getData().get(position).setSelect(true);
            activity.locationAdapter.notifyDataSetChanged();
            activity.selectedLocation = activity.locationAdapter.getData().get(position);

            // The flag is turned off before the camera moves, so the move this click causes does
            // not start a new search. SendLocationHandler turns it back on when message 1 arrives
            // 600 ms later.
            activity.searchOnCameraChange = false;
            activity.handler.sendEmptyMessageDelayed(1, 600);

            // Zoom 17, tilt 0 and bearing 0 on the tapped entry's coordinates, read again from the
            // adapter after the list was updated.
            activity.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(activity.locationAdapter.getData().get(position).getLatLonPoint().getLatitude(), activity.locationAdapter.getData().get(position).getLatLonPoint().getLongitude()), 17, 0, 0)), null);
        }
    }
}
