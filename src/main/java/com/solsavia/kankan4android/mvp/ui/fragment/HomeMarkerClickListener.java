package com.solsavia.kankan4android.mvp.ui.fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

/**
 * The map's own markers are the user's location (the ring and the icon); tapping them is taken
 * here, so the map neither moves nor opens an info window. Other users are overlay views with
 * their own taps.
 */
class HomeMarkerClickListener implements AMap.OnMarkerClickListener {
    final HomeFragment fragment;

    HomeMarkerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return true;
    }
}
