/*
 * A card record parsed by Gson; each property maps to the snake_case key named in its annotation.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

data class NetworkWithdrawCard(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("bank_id") val bankId: String,
    @SerializedName("belong") val belong: String
)
