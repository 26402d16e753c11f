package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

/**
 * One page of a list; more pages follow while lastPage > currentPage.
 */
data class Paginated<T>(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("data")
    val data: List<T>
)
