/*
 * Carries the user profile read from JSON, with SerializedName tying each Kotlin property to its
 * JSON key.
 */
package com.midalio.anmo.network.entities

import com.google.gson.annotations.SerializedName

/**
 * share_domain fills shareUrl, so that property's name does not match its JSON key.
 */
data class UserInfo(

    @SerializedName("avatarUrl")
    val avatarUrl: String,

    @SerializedName("hb_url")
    val hbUrl: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("invitation_code")
    val invitationCode: String,

    @SerializedName("nickName")
    val nickName: String,

    @SerializedName("pid")
    val pid: Int,

    @SerializedName("share_domain")
    val shareUrl: String
)
