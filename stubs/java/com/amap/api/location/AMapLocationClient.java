// Stand-in for the AMap location SDK: com.amap.api.location.AMapLocationClient. Location is a
// device, so the fix comes from a setting: system properties kankan.lat, kankan.lng and kankan.city
// (default 39.908823, 116.397470, 北京市). startLocation reports one fix to the listener on the main
// thread, as the SDK does.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        final AMapLocation location = new AMapLocation(
                Double.parseDouble(System.getProperty("kankan.lat", "39.908823")),
                Double.parseDouble(System.getProperty("kankan.lng", "116.397470")),
                System.getProperty("kankan.city", "北京市"));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
