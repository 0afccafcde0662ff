// Stand-in for the AMap 3D map SDK: com.amap.api.maps.TextureMapView (the TextureView variant of
// MapView; nothing is drawn here, so it is the same plain view).
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
