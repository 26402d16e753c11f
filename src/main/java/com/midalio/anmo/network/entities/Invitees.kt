/*
 * Holds one invitee record that Gson builds from a JSON object.
 */
package com.midalio.anmo.network.entities

import com.google.gson.annotations.SerializedName

/**
 * JSON key "avatarUrl" fills avatar and "tt" fills registerTime.
 */
data class Invitees(
    @SerializedName("avatarUrl")
    val avatar: String,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("tt")
    val registerTime: String
)
