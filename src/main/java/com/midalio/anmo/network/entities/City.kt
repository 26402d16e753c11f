/*
 * Gson reads one city record from JSON, mapping snake_case keys such as city_id onto camelCase
 * fields.
 */
package com.midalio.anmo.network.entities

import com.google.gson.annotations.SerializedName

/**
 * provinceId is a String, while cityId, id and isHot are Int.
 */
data class City(
    @SerializedName("city")
    val city: String,
    @SerializedName("city1")
    val city1: String,
    @SerializedName("city_id")
    val cityId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_hot")
    val isHot: Int,
    @SerializedName("province_id")
    val provinceId: String
)
