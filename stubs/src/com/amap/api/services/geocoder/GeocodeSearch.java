// Stand-in for the AMap search SDK (com.amap.api.services; a plain stand-in: no map data or network service here) used by the app.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Cities;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Geocoding on the stand-ins' map of the catalogue's cities ({@link Cities}). A point reverse-geocodes
 * to an address that is its own coordinates ("lat,lng") in the city nearest it, with one nearby place
 * at the point itself, named and described by that text (only when EXTENSIONS_ALL asks for places).
 * A city's name or code geocodes to the city's centre; any other name to no match. Answers come on
 * the main thread, after the call returns, with code 1000 (success), as the SDK's async calls do.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String EXTENSIONS_ALL = "all";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        RegeocodeAddress address = new RegeocodeAddress();
        address.formatAddress = String.format(Locale.US, "%.6f,%.6f", point.getLatitude(), point.getLongitude());
        Cities.City city = Cities.nearest(point);
        address.city = city.name();
        address.cityCode = city.code();
        if (EXTENSIONS_ALL.equals(query.getExtensions())) {
            address.pois.add(new PoiItem("0", point, address.formatAddress, address.formatAddress));
        }
        RegeocodeResult result = new RegeocodeResult(query, address);
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        Cities.City city = Cities.find(query.getLocationName());
        GeocodeResult result = new GeocodeResult(query, city == null ? new ArrayList<>()
                : new ArrayList<>(Collections.singletonList(new GeocodeAddress(query.getLocationName(), city.centre()))));
        handler.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
