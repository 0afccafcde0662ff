// Stand-in for the AMap 3D map SDK: com.amap.api.maps.LocationSource, a source of positions for the
// map's own location layer.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
