// Stand-in for the AMap location SDK (com.amap.api.location, a plain stand-in: no positioning engine runs on a JVM here) used by the app.
package com.amap.api.location;

import android.content.Context;

/** A location client that has no positioning source here: it starts and stops, and reports no fix. */
public class AMapLocationClient {
    private AMapLocationClientOption option;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
