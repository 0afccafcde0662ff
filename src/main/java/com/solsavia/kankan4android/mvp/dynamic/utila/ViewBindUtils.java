package com.solsavia.kankan4android.mvp.dynamic.utila;

import android.view.View;

public class ViewBindUtils {

    /**
     * Shown, or gone (taking no space).
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
