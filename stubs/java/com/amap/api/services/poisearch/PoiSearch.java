// Stand-in for the AMap search SDK: com.amap.api.services.poisearch.PoiSearch. A keyword search
// answers from its input: one place named by the keyword at the query's centre, or (for a query
// without a centre) at the device's position, described by the query's city or else the device's
// city (system properties kankan.lat, kankan.lng, kankan.city, defaults as for the stand-in
// location). The result reaches the listener on the main thread, as the SDK's does.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> pois = new ArrayList<>();
        LatLonPoint centre = query.getLocation();
        if (centre == null) {
            centre = new LatLonPoint(Double.parseDouble(System.getProperty("kankan.lat", "39.908823")),
                    Double.parseDouble(System.getProperty("kankan.lng", "116.397470")));
        }
        if (query.getPageNum() <= 1 && query.getPageSize() > 0) {
            String city = query.getCity().isEmpty() ? System.getProperty("kankan.city", "北京市") : query.getCity();
            pois.add(new PoiItem(query.getQueryString() + "@" + centre, centre, query.getQueryString(), city));
        }
        final PoiResult result = new PoiResult(query, pois);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private LatLonPoint location;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean cityLimit;
        private boolean distanceSort = true;

        public Query(String queryString, String category) {
            this(queryString, category, "");
        }

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getCity() {
            return city;
        }

        public String getQueryString() {
            return queryString;
        }

        public LatLonPoint getLocation() {
            return location;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }
    }
}
