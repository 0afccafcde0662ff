package com.solsavia.kankan4android.app.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's session and settings store ("token", "userId", "hx_useraccount", "searchsex", ...),
 * one SharedPreferences file of the application.
 */
public class SPUtils {

    private static final String FILE_NAME = "kankan_sp";

    private static SPUtils instance;

    private final Application application;
    private final SharedPreferences sp;

    private SPUtils(Application application) {
        this.application = application;
        sp = application.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The store of the running application (a new one when the application was started anew).
     */
    public static synchronized SPUtils getInstance() {
        Application application = currentApplication();
        if (instance == null || instance.application != application) {
            instance = new SPUtils(application);
        }
        return instance;
    }

    /**
     * The running application, as the framework's ActivityThread holds it.
     */
    static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * "" when the key is absent.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /**
     * -1 when the key is absent.
     */
    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    /**
     * false when the key is absent.
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
