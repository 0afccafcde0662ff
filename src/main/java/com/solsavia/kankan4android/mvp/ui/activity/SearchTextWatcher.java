/*
 * Runs a place search in MoodSearchLocationActivity after every edit of the search field: it
 * builds a query around the user's position, replaces the activity's query and poiSearch, and
 * starts an asynchronous search that reports to the activity as listener.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.amap.api.services.core.LatLonPoint;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;

class SearchTextWatcher implements TextWatcher {

    final MoodSearchLocationActivity activity;

    SearchTextWatcher(MoodSearchLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyWord = activity.etSearch.getText().toString();
        // An empty field starts no search, and nothing here clears the results of the last one.
        if (!TextUtils.isEmpty(keyWord)) {
            activity.query = new com.amap.api.services.poisearch.PoiSearch.Query(keyWord, "");
            // False keeps results from being limited to a single city.
            activity.query.setCityLimit(false);

            // Search around the virtual position when it is enabled, else around the real one
            if (SPUtils.getInstance().getBoolean("virtual_position", false))
                activity.query.setLocation(new LatLonPoint(
                        AppConstants.vagueLatitude, AppConstants.vagueLongitude));
            else
                activity.query.setLocation(
                        new LatLonPoint(AppConstants.Latitude, AppConstants.Longitude));

            // Each edit builds a new PoiSearch and asks for 20 results per page.
            activity.query.setPageSize(20);
            activity.poiSearch = new com.amap.api.services.poisearch.PoiSearch(
                    activity, activity.query);
            activity.poiSearch.setOnPoiSearchListener(activity);
            activity.poiSearch.searchPOIAsyn();
        }
    }
}
