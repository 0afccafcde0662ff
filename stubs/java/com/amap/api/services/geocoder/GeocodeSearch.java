// Stand-in for the AMap search SDK: com.amap.api.services.geocoder.GeocodeSearch. A reverse search
// answers from its input: the address is the device's city (system property kankan.city, default
// 北京市, as for the stand-in location) with the point's coordinates, and the one place listed
// lies at the point. The result reaches the listener on the main thread, as the SDK's does.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        String city = System.getProperty("kankan.city", "北京市");
        String address = String.format(Locale.US, "%s %.6f,%.6f", city, point.getLatitude(), point.getLongitude());
        List<PoiItem> pois = new ArrayList<>();
        pois.add(new PoiItem(point.toString(), point, address, city));
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(pois));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
