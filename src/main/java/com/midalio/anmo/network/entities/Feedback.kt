/*
 * Gson reads one feedback record from JSON, mapping snake_case keys onto camelCase fields; isDone
 * then derives completion from status.
 */
package com.midalio.anmo.network.entities

import com.google.gson.annotations.SerializedName

/**
 * updateTime is an Int, while the other times are Strings; isDone has no backing field, so Gson
 * neither reads nor writes it, and it is true only when status is 1.
 */
data class Feedback(
    @SerializedName("appeal_img")
    val appealImg: List<String>,
    @SerializedName("appeal_phone")
    val appealPhone: String,
    @SerializedName("appeal_text")
    val appealText: String,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("deal_text")
    val dealText: String,
    @SerializedName("deal_time")
    val dealTime: String,
    @SerializedName("delete_time")
    val deleteTime: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("user_id")
    val userId: Int
) {
    // 状态1完成
    val isDone get() = status == 1
}
