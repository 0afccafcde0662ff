/*
 * Starts a nearby place search each time the search text changes. The trimmed text is the keyword.
 * Each time, a new query and a new PoiSearch are built around the user's position, and the results
 * go back to the activity as its search listener.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.amap.api.services.core.LatLonPoint;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;

class SendLocationSearchTextWatcher implements TextWatcher {
    final SendLocationActivity activity;

    SendLocationSearchTextWatcher(SendLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The text is read from etSearch itself, not from the editable argument, and is trimmed so
        // text made only of spaces counts as empty.
        String s = activity.etSearch.getText().toString().trim();
        // Empty text starts no search, and activity.poiQuery and poiSearch keep their previous
        // values.
        if (!TextUtils.isEmpty(s)) {
            activity.poiQuery = new com.amap.api.services.poisearch.PoiSearch.Query(s, "");
            activity.poiQuery.setCityLimit(true);
            // With virtual_position set to true the search centres on the vague coordinates. When
            // it is false or missing, the real coordinates are used.
            if (SPUtils.getInstance().getBoolean("virtual_position",false)) {
                activity.poiQuery.setLocation(new LatLonPoint(AppConstants.vagueLatitude, AppConstants.vagueLongitude));
            } else {
                activity.poiQuery.setLocation(new LatLonPoint(AppConstants.Latitude, AppConstants.Longitude));
            }

            // Each request returns up to 20 results, sorted by distance from the location set
            // above.
            activity.poiQuery.setPageSize(20);
            activity.poiQuery.setDistanceSort(true);
            // The query and the search are stored on the activity before searchPOIAsyn, so the
            // activity's listener can reach the latest request.
            activity.poiSearch = new com.amap.api.services.poisearch.PoiSearch(activity, activity.poiQuery);
            activity.poiSearch.setOnPoiSearchListener(activity);
            activity.poiSearch.searchPOIAsyn();


        }
    }
}
