/*
 * A city record parsed by Gson; merchants is nullable because that key may be absent from the
 * JSON.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

data class NetworkWorkCity(
    @SerializedName("id") val id: Int,
    @SerializedName("city_name") val cityName: String,
    @SerializedName("merchants") val merchants: List<Merchant>?
)
