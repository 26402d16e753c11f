/*
 * Holds one province record built by Gson from JSON, including its nested list of City entries.
 */
package com.midalio.anmo.network.entities

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps JSON keys such as city_list and province_id onto these Kotlin property
 * names.
 */
data class Province(
    @SerializedName("city_list")
    val cities: List<City>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("province")
    val province: String,
    @SerializedName("province1")
    val province1: String,
    @SerializedName("province_id")
    val provinceId: Int
)
