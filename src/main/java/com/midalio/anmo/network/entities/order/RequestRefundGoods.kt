package com.midalio.anmo.network.entities.order

import com.google.gson.annotations.SerializedName

// 退款 商品 子项
data class RequestRefundGoods(
        @SerializedName("id")
        val id: Int,
        @SerializedName("num")
        val quantity: Int
)
