package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

/**
 * A service line of a refund order; goodsPrice is the price as the server writes it.
 */
data class OrderGoods(
    @SerializedName("goods_cover") val goodsCover: String,
    @SerializedName("num") val num: Int,
    @SerializedName("goods_price") val goodsPrice: String,
    @SerializedName("goods_name") val goodsName: String
)
