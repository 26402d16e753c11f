/*
 * Carries one charge record read from JSON by Gson and, as a Bill subclass, fits wherever a Bill
 * is taken.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and absent JSON keys keep 0
 * or an empty string.
 */
data class ChargeBill(
    @field:SerializedName("create_time")
    var createTime: String = "",
    @field:SerializedName("id")
    var id: Int = 0,
    @field:SerializedName("now_balance")
    var nowBalance: Double = 0.0,
    @field:SerializedName("order_id")
    var orderId: Int = 0,
    @field:SerializedName("price")
    var price: Double = 0.0,
    @field:SerializedName("title")
    var title: String = "",
    @field:SerializedName("tt")
    var tt: String = "",
    @field:SerializedName("type")
    var type: Int = 0,
    @field:SerializedName("user_id")
    var userId: Int = 0) : Bill()
