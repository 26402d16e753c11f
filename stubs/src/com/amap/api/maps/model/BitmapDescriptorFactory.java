// Stand-in for the AMap SDK (com.amap.api, a plain stand-in: its native map can't run on a JVM here) used by the app.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
