// Stand-in for the AMap search SDK (com.amap.api.services; a plain stand-in: no map data or network service here) used by the app.
package com.amap.api.services.core;

/** The result code that the search listeners get for an answered query. */
public class AMapException {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
