/*
 * Location record that MidalioPrefs.cacheLocation stores as JSON; only latLng has no default, so
 * callers must always supply coordinates.
 */
package com.midalio.anmo.base.entity

import com.amap.api.maps.model.LatLng

data class CacheLocation(
    var poiName: String = "",
    var address: String = "",
    var latLng: LatLng,
    var province: String = "",
    var city: String = "",
    var cityCode: String = "",
    var adCode: String = "",
    var district: String = "",
    var distance: Float = 0f,
    var isMyLocation: Boolean = false,
    var isSelect: Boolean = false
)
