// Stand-in for the AMap 3D map SDK: com.amap.api.maps.model.Marker, a marker held in the stand-in
// AMap's marker list. A marker pinned to a screen pixel (setPositionByPixels) reads as the map point
// under that pixel for the current camera, as in the SDK.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public class Marker {
    private final AMap map;
    private final BitmapDescriptor icon;
    private LatLng position;
    private Point pinnedPixel;
    private boolean visible = true;
    private Animation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.icon = options.getIcon();
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return pinnedPixel != null ? map.getProjection().fromScreenLocation(pinnedPixel) : position;
    }

    public void setPositionByPixels(int x, int y) {
        pinnedPixel = new Point(x, y);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Nothing is drawn here, so starting the animation leaves the marker where it is. */
    public void startAnimation() {
    }
}
