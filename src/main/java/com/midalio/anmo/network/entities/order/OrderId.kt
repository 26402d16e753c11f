package com.midalio.anmo.network.entities.order

import com.google.gson.annotations.SerializedName

/*
* 订单 id
* */
data class OrderId (
    @SerializedName("orderId")
    val id: Int
)
