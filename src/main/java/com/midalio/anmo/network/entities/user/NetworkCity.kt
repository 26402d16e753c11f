/*
 * Gson builds one city from JSON, and NetworkProvince and NetworkPopularCity hold lists of it.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

/**
 * Each parameter has a default, so a missing key leaves -1 or an empty string, and provinceId is a
 * String.
 */
data class NetworkCity(
    @SerializedName("city")
    val cityName: String = "",
    @SerializedName("city1")
    val cityDesc: String = "",
    @SerializedName("city_id")
    val cityId: Int = -1,
    @SerializedName("id")
    val id: Int = -1,
    @SerializedName("is_hot")
    val popular: Int = -1,
    @SerializedName("province_id")
    val provinceId: String = "",
    @SerializedName("pinyin")
    val pinyin: String = ""
)
