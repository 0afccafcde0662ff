package com.solsavia.kankan4android.app.view;

import android.content.Context;
import android.view.View;

/**
 * Holds the place of a map marker that would not fit on screen: it takes no space and shows
 * nothing, so the overlay's children keep the order of the clusters.
 */
public class LocationMarker extends MarkerBaseView {

    public LocationMarker(Context context) {
        super(context);
        setVisibility(View.GONE);
    }
}
