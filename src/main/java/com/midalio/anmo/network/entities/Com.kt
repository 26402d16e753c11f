/*
 * Gson maps a JSON object's desc and title strings onto this class.
 */
package com.midalio.anmo.network.entities

import com.google.gson.annotations.SerializedName

data class Com(
    @SerializedName("desc")
    val desc: String,
    @SerializedName("title")
    val title: String
)
