/*
 * Builds a withdrawal card request body for Gson.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

/**
 * Gson's default settings leave a null id out of the JSON.
 */
data class RequestUpdateWithdrawCard(
    @SerializedName("id") val id:Int? = null,
    @SerializedName("name") val name: String,
    @SerializedName("bank_id") val bank: String,
    @SerializedName("belong") val bankBelong: String
)
