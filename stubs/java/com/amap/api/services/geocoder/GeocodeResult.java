// Stand-in for the AMap search SDK: com.amap.api.services.geocoder.GeocodeResult (address-to-point
// results; the app only starts reverse searches, so none is ever made).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
