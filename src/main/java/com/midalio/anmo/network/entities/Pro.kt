/*
 * Title and description pair that Gson reads from JSON keys.
 */
package com.midalio.anmo.network.entities

import com.google.gson.annotations.SerializedName

data class Pro(
    @SerializedName("desc")
    val desc: String,
    @SerializedName("title")
    val title: String
)
