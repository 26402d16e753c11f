// Stand-in for the AMap location SDK (com.amap.api.location, a plain stand-in: no positioning engine runs on a JVM here) used by the app.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Cities;
import com.amap.api.services.core.LatLonPoint;

/**
 * A location client standing in for the device's: each start reports one fix, on the main looper, at
 * the place the system property amap.location gives ("lat,lng"), or without it at the centre of the
 * catalogue's first city; the fix names the city nearest it ({@link Cities}).
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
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
        String[] place = System.getProperty("amap.location", "").split(",");
        LatLonPoint at = place.length == 2 ? new LatLonPoint(Double.parseDouble(place[0].trim()), Double.parseDouble(place[1].trim()))
                : Cities.ALL.get(0).centre();
        Cities.City city = Cities.nearest(at);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(at.getLatitude());
        fix.setLongitude(at.getLongitude());
        fix.city = city.name();
        fix.cityCode = city.code();
        handler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(fix);
            }
        });
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
