/*
 * Gson fills this class from a JSON object's flag, id and time keys.
 */
package com.midalio.anmo.network.entities

import com.google.gson.annotations.SerializedName

data class Appointment(
    @SerializedName("flag")
    val flag: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("time")
    val time: String
)
