// Stand-in for the AMap location SDK (com.amap.api.location, a plain stand-in: no positioning engine runs on a JVM here) used by the app.
package com.amap.api.location;

import android.location.Location;

/** A position fix with the city it lies in. */
public class AMapLocation extends Location {
    String city = "";
    String cityCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

}
