package com.midalio.anmo.network.entities.order

import com.google.gson.annotations.SerializedName

// 订单 退款 申请
data class RequestOrderRefund(
        @SerializedName("order_id")
        val orderId: Int,
        @SerializedName("text")
        val remark: String,
        @SerializedName("imgs")
        val images: List<String>,
        @SerializedName("list")
        val refundGoods: List<RequestRefundGoods>
)
