package com.solsavia.kankan4android.app.utils.amap;

import com.amap.api.maps.model.LatLng;

import java.util.Random;

public class AmapUtils {

    private static final Random random = new Random();

    /**
     * A random point 500 m to 2 km from the given one, in a random direction: the "vague"
     * position shown to others when the user hides the real one.
     */
    public static LatLng getRandomLatLng(LatLng latLng) {
        double distance = 500 + random.nextDouble() * 1500;
        double bearing = random.nextDouble() * 2 * Math.PI;
        double dLat = distance * Math.cos(bearing) / 111320d;
        double dLng = distance * Math.sin(bearing) / (111320d * Math.cos(Math.toRadians(latLng.latitude)));
        return new LatLng(latLng.latitude + dLat, latLng.longitude + dLng);
    }
}
