/*
 * Holds one place's name, address, coordinates, area codes and distance, plus flags for the user's
 * own location and for selection.
 */
package com.midalio.anmo.usercenter.entity

import android.os.Parcelable
import com.amap.api.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class PositionItem(
    var poiName: String = "",
    var address: String = "",
    var latLng: LatLng = LatLng(0.0, 0.0),
    var province: String = "",
    var city: String = "",
    var cityCode: String = "",
    var adCode: String = "",
    var district: String = "",
    var distance: Float = 0.0f,
    var isMyLocation: Boolean = false,
    var isSelect: Boolean = false
) : Parcelable
