/*
 * Reads the connectivity service to tell whether the active network is Wi-Fi and connected.
 */
package com.solsavia.kankan4android.app.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkState {

    /**
     * Whether the active connection is Wi-Fi.
     */
    public static boolean isWifiState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, no active network, or a Wi-Fi network still connecting all give
        // false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
