/*
 * Gson model of one cancel reason, holding its id and title.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

data class CancelReasonBean(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String
)
