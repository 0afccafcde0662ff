// Stand-in for the AMap 3D map SDK: com.amap.api.maps.Projection. Converts between map points and
// view pixels with the Web Mercator projection (256-pixel tiles) of the map's current camera: the
// camera target lies at the view centre (or at the point set by AMap.setPointToCenter).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final Point center;

    Projection(CameraPosition camera, Point center) {
        this.camera = camera;
        this.center = center;
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = worldSize();
        double dx = (worldX(latLng.longitude) - worldX(camera.target.longitude)) * scale;
        double dy = (worldY(latLng.latitude) - worldY(camera.target.latitude)) * scale;
        return new Point(center.x + (int) Math.round(dx), center.y + (int) Math.round(dy));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = worldSize();
        double x = worldX(camera.target.longitude) + (point.x - center.x) / scale;
        double y = worldY(camera.target.latitude) + (point.y - center.y) / scale;
        double longitude = x * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, longitude);
    }

    private double worldSize() {
        return 256 * Math.pow(2, camera.zoom);
    }

    private static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
