/*
 * Bundles a TravelConfig with the travel and payable amounts and the display texts, all decoded by
 * Gson from one JSON object.
 */
package com.midalio.anmo.network.entities.order

import com.google.gson.annotations.SerializedName

data class TravelOverview (
        @SerializedName("car_config") val travel: TravelConfig,
        @SerializedName("car_price") val travelTotalPrice: Double, // amount of money of travelling
        @SerializedName("distance") val distance: String,
        @SerializedName("distance_flag") val showTips: Int,
        @SerializedName("pay_price") val payPrice: Double,
        @SerializedName("tip_text") val tips: String,
        @SerializedName("tralel_text") val travelDescription: String
)
