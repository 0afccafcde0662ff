/*
 * Shows short toasts without needing a Context from the caller, by finding the running Application
 * itself.
 */
package com.solsavia.kankan4android.mvp.dynamic.utila;

import android.app.Application;
import android.widget.Toast;

public class ToastUtils {

    /**
     * A short toast over whatever screen is showing.
     */
    public static void showToast(String message) {
        Toast.makeText(currentApplication(), message, Toast.LENGTH_SHORT).show();
    }

    private static Application currentApplication() {
        try {
            // Calls the hidden ActivityThread.currentApplication by reflection; any failure along
            // the way is rethrown as IllegalStateException.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
