package com.midalio.anmo.network.entities

import com.google.gson.annotations.SerializedName

/**
 *
 * @Description: 邀请详情数据
 */
data class InvitationDetails(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("cash")
    val cash: Double,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("now_balance")
    val nowBalance: Double,
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("tt")
    val tt: String,
    @SerializedName("user_id")
    val userId: Int
)
