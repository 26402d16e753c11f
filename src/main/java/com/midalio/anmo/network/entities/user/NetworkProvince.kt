/*
 * Gson builds one province from JSON with its cities under city_list, and provinceId here is an
 * Int, not NetworkCity's String.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

data class NetworkProvince(
    @SerializedName("city_list")
    val cities: List<NetworkCity>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("province")
    val provinceName: String,
    @SerializedName("province1")
    val provinceDesc: String,
    @SerializedName("province_id")
    val provinceId: Int
)
