/*
 * Every parameter has a default, so Kotlin generates a no-arg constructor for Gson to use.
 */
package com.midalio.anmo.network.entities

import com.google.gson.annotations.SerializedName

/**
 * Only invitation_code is renamed; the other keys match their property names under Gson's default
 * naming.
 */
data class WechatAccount(
    val pid: Int = 0,
    @SerializedName("invitation_code")
    val invitationCode: String = "",
    val avatarUrl: String = "",
    val unionId: String = "",
    val gender: Int = 1,
    val city: String = "",
    val province: String = "",
    val country: String = "",
    val openId: String = "",
    val nickName: String = ""
)
