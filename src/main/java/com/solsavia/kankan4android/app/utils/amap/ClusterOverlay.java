package com.solsavia.kankan4android.app.utils.amap;

import android.app.Activity;
import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the users of the home map into clusters: a user joins the first cluster whose point is
 * within clusterRadius pixels of the user's point on screen, else starts a new one. Users come
 * in list order, so the result is stable for the same list and camera.
 */
public class ClusterOverlay {

    private final List<Cluster> clusters = new ArrayList<>();

    public ClusterOverlay(AMap aMap, List<HomeUserListBesn> users, int clusterRadius, Activity activity) {
        if (users == null) {
            return;
        }
        for (HomeUserListBesn user : users) {
            LatLng latLng = new LatLng(Double.parseDouble(String.valueOf(user.getLatitude())),
                    Double.parseDouble(String.valueOf(user.getLongitude())));
            Point point = aMap.getProjection().toScreenLocation(latLng);
            Cluster target = null;
            for (Cluster cluster : clusters) {
                double dx = cluster.point.x - point.x;
                double dy = cluster.point.y - point.y;
                if (Math.sqrt(dx * dx + dy * dy) < clusterRadius) {
                    target = cluster;
                    break;
                }
            }
            if (target == null) {
                target = new Cluster(point);
                clusters.add(target);
            }
            target.addClusterItem(user);
        }
    }

    public List<Cluster> getCluster() {
        return clusters;
    }
}
