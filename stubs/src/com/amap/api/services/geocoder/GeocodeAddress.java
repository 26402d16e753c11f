// Stand-in for the AMap search SDK (com.amap.api.services; a plain stand-in: no map data or network service here) used by the app.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final String formatAddress;
    private final LatLonPoint latLonPoint;

    public GeocodeAddress(String formatAddress, LatLonPoint latLonPoint) {
        this.formatAddress = formatAddress;
        this.latLonPoint = latLonPoint;
    }

    public String getFormatAddress() { return formatAddress; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    @Override
    public String toString() {
        return formatAddress + "@" + latLonPoint.getLatitude() + "," + latLonPoint.getLongitude();
    }
}
