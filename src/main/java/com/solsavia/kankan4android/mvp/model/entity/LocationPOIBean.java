/*
 * Describes one place entry: a title, the Snippe text, an AMap LatLonPoint coordinate and an
 * isSelect flag for selection state, each set on its own with no checks.
 */
package com.solsavia.kankan4android.mvp.model.entity;

import com.amap.api.services.core.LatLonPoint;

public class LocationPOIBean {
    private String title;

    private String Snippe;

    private LatLonPoint latLonPoint;

    /**
     * Defaults to false; setSelect changes only this entry, and nothing here clears the flag on
     * other entries.
     */
    private boolean isSelect;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippe() {
        return Snippe;
    }

    public void setSnippe(String snippe) {
        Snippe = snippe;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
