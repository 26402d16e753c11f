/*
 * Carries travel pricing settings that Gson maps from JSON keys: day and night start prices,
 * per-distance unit prices, and free and start distances. It only holds these values and computes
 * nothing from them.
 */
package com.midalio.anmo.network.entities.order

import com.google.gson.annotations.SerializedName

data class TravelConfig (
    @SerializedName("id") val id: Int,
    @SerializedName("car_type") val travelType: Int,
    @SerializedName("distance_free") val freeDistance: Double,
    @SerializedName("distance_price") val distanceUnitPrice: Double,
    @SerializedName("night_distance_price") val nightDistanceUnitPrice: Double,
    @SerializedName("night_start_price") val nightStartPrice: Double,
    @SerializedName("start_distance") val startDistance: Double,
    @SerializedName("start_price") val startPrice: Double,
    @SerializedName("uniacid") val uniacid: Int
)
