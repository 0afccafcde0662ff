package com.solsavia.kankan4android.app.utils.amap;

import android.graphics.Point;

import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;

import java.util.ArrayList;
import java.util.List;

/**
 * Users shown as one marker because they lie close together on screen; the first one's screen
 * point is the cluster's.
 */
public class Cluster {

    final Point point;
    private final List<HomeUserListBesn> clusterItems = new ArrayList<>();

    Cluster(Point point) {
        this.point = point;
    }

    void addClusterItem(HomeUserListBesn item) {
        clusterItems.add(item);
    }

    public List<HomeUserListBesn> getClusterItems() {
        return clusterItems;
    }
}
