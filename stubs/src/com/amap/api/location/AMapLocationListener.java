// Stand-in for the AMap location SDK (com.amap.api.location, a plain stand-in: no positioning engine runs on a JVM here) used by the app.
package com.amap.api.location;

/** Receives the fixes a client reports. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
