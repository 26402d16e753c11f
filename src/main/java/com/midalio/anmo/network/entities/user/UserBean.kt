/*
 * UserBean is a Gson target for a full user record, with each property bound to its JSON key
 * through @SerializedName, so Kotlin names can differ from the snake_case keys on the wire.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

/**
 * newCash is typed Any, so its runtime type depends on the JSON value: a number becomes a Double,
 * a string becomes a String, and an object becomes a map. An Int field such as cash fails to parse
 * if the JSON holds a fractional value such as 1.5, while balance accepts one.
 */
data class UserBean(
    @SerializedName("app_openid")
    val appOpenid: String,
    @SerializedName("avatarUrl")
    val avatarUrl: String,
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("cap_id")
    val capId: Int,
    @SerializedName("cash")
    val cash: Int,
    @SerializedName("city")
    val city: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_fx")
    val isFx: Int,
    @SerializedName("language")
    val language: String,
    @SerializedName("last_login_type")
    val lastLoginType: Int,
    @SerializedName("lock")
    val lock: Int,
    @SerializedName("new_cash")
    val newCash: Any,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("openid")
    val openid: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("pid")
    val pid: Int,
    @SerializedName("province")
    val province: String,
    @SerializedName("session_key")
    val sessionKey: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("uniacid")
    val uniacid: Int,
    @SerializedName("unionid")
    val unionid: String,
    @SerializedName("web_openid")
    val webOpenid: String,
    @SerializedName("wechat_openid")
    val wechatOpenid: String
)
