// Stand-in for the AMap SDK (com.amap.api, a plain stand-in: its native map can't run on a JVM here) used by the app.
package com.amap.api.maps;

import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.model.LatLng;

/**
 * Screen pixels against map points: the camera target sits at the view's centre, and one pixel
 * is a fixed step of degrees (no real projection).
 */
public class Projection {
    private static final double DEGREES_PER_PIXEL = 0.00001;
    private final AMap map;
    private final View view;

    Projection(AMap map, View view) {
        this.map = map;
        this.view = view;
    }

    public Point toScreenLocation(LatLng point) {
        LatLng target = map.getCameraPosition().target;
        int x = view.getWidth() / 2 + (int) Math.round((point.longitude - target.longitude) / DEGREES_PER_PIXEL);
        int y = view.getHeight() / 2 - (int) Math.round((point.latitude - target.latitude) / DEGREES_PER_PIXEL);
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point point) {
        LatLng target = map.getCameraPosition().target;
        double lng = target.longitude + (point.x - view.getWidth() / 2) * DEGREES_PER_PIXEL;
        double lat = target.latitude - (point.y - view.getHeight() / 2) * DEGREES_PER_PIXEL;
        return new LatLng(lat, lng);
    }
}
