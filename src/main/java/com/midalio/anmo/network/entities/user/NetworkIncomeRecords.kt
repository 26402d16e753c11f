/*
 * Pairs the JSON list of income entries with their total, which is also a string.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

data class NetworkIncomeRecords(
    @SerializedName("total")
    val totalCash: String,
    @SerializedName("list")
    val records: List<NetworkIncomeRecord>
)
