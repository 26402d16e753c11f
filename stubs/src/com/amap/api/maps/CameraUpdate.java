// Stand-in for the AMap SDK (com.amap.api, a plain stand-in: its native map can't run on a JVM here) used by the app.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** A camera change: a new centre, a new zoom, or both (null keeps the current one). */
public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
