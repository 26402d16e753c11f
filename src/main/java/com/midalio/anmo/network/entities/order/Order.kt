/*
 * Holds the order-confirmation response that Gson fills from the JSON keys named in
 * @SerializedName. It nests an optional delivery address, the artisan, the travel settings and the
 * list of ordered Midalio goods, each of which prices its own quantity.
 */
package com.midalio.anmo.network.entities.order

import com.google.gson.annotations.SerializedName
import com.midalio.anmo.network.entities.user.Address

/**
 * Amounts come in mixed types: goods prices are Int, payPrice and travelTotalPrice are Double, and
 * balance and distance are String. defaultAddress is the only field declared nullable.
 */
data class Order(
    @SerializedName("address_info")
    val defaultAddress: Address?,
    @SerializedName("balance")
    val balance: String,
    @SerializedName("canUseCoupon")
    val couponCount: Int,
    @SerializedName("car_config")
    val travel: TravelConfig,
    @SerializedName("car_price")
    val travelTotalPrice: Double,
    @SerializedName("coach_id")
    val artisanId: String,
    @SerializedName("coach_info")
    val artisan: Artisan,
    @SerializedName("coach_user_id")
    val artisanAccountId: Int,
    @SerializedName("coupon_id")
    val couponId: Int,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("distance")
    val distance: String,
    @SerializedName("goods_price")
    val price: Int,
    @SerializedName("has_new")
    val isNewHand: Int,
    @SerializedName("init_goods_price")
    val originalPrice: Int,
    @SerializedName("order_goods")
    val goods: List<Midalio>,
    @SerializedName("pay_price")
    val payPrice: Double,
    @SerializedName("trading_rules")
    val attention: String,
    @SerializedName("tralel_text")
    val travelDescription: String,
)
