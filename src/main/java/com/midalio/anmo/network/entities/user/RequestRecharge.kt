/*
 * Builds a recharge request body for Gson.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, a null id or customPrice is left out of the JSON.
 */
data class RequestRecharge(
    @SerializedName("card_id") val id:Int? = null,
    @SerializedName("price") val customPrice: Double? = null,
    @SerializedName("pay_type") val payType: Int,
    @SerializedName("city_id") val cityId:Int,
)
