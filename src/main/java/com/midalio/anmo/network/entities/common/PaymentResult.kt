/*
 * Gson maps the server's lowercase keys onto camelCase fields; only appId is nullable, and
 * NetworkPayment.payment checks it to choose WechatPay over PlatformPay.
 */
package com.midalio.anmo.network.entities.common

import com.google.gson.annotations.SerializedName

data class PaymentResult(
        @SerializedName("appid")
        val appId: String?,
        @SerializedName("noncestr")
        val nonceStr: String,
        @SerializedName("package")
        val packageX: String,
        @SerializedName("partnerid")
        val partnerId: String,
        @SerializedName("prepayid")
        val prepayId: String,
        @SerializedName("paySign")
        val sign: String,
        @SerializedName("timestamp")
        val timeStamp: String
)
