/*
 * Holds one income entry, with cash and date both kept as unparsed strings.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

data class NetworkIncomeRecord(
    @SerializedName("cash")
    val cash: String,
    @SerializedName("date")
    val date: String
)
