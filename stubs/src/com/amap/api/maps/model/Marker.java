// Stand-in for the AMap SDK (com.amap.api, a plain stand-in: its native map can't run on a JVM here) used by the app.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;

/**
 * A marker either at a map point or pinned to a screen pixel; a pinned one reports the map
 * point under that pixel, so it follows the camera.
 */
public final class Marker {
    private final AMap map;
    private LatLng position;
    private Point pixel;
    private float anchorU;
    private float anchorV;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
    }

    public void setPositionByPixels(int x, int y) {
        pixel = new Point(x, y);
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
        pixel = null;
    }

    public LatLng getPosition() {
        if (pixel != null) {
            return map.getProjection().fromScreenLocation(pixel);
        }
        return position != null ? position : map.getCameraPosition().target;
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }
}
