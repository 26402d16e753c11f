/*
 * Pairs the hot_city list of cities with the province list, and each province nests its own
 * cities.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

data class NetworkPopularCity(
    @SerializedName("hot_city")
    val popularCities: List<NetworkCity>,
    @SerializedName("province")
    val provinces: List<NetworkProvince>
)
