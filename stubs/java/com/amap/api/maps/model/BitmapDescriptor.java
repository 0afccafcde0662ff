// Stand-in for the AMap 3D map SDK: com.amap.api.maps.model.BitmapDescriptor, a marker icon
// (here: the drawable resource it was made from; nothing is drawn).
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
