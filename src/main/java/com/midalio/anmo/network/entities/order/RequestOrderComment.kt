package com.midalio.anmo.network.entities.order

import com.google.gson.annotations.SerializedName

// 评论 订单
data class RequestOrderComment(
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("star")
    val star: Double,
    @SerializedName("text")
    val remark: String,
    @SerializedName("lable")
    val tags: List<Int>,
    @SerializedName("service_star")
    val goodsStar: List<OrderServiceStarBean>
)
