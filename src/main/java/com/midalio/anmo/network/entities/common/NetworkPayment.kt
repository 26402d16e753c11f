/*
 * Gson-mapped payment response whose payment property picks a Payment kind from which fields the
 * server filled in.
 */
package com.midalio.anmo.network.entities.common

import com.google.gson.annotations.SerializedName

data class NetworkPayment(
        @SerializedName("pay_list")
        val paymentResult: PaymentResult?,
        @SerializedName("ali_info")
        val aliPayInfo: String?
) {

    /**
     * Checked in order, so a non-empty ali_info wins even when appid is also set, while a null
     * pay_list or an empty appid falls through to PlatformPay.
     */
    val payment: Payment
        get() = when {
            !aliPayInfo.isNullOrEmpty() -> {
                Payment.AliPay
            }
            !paymentResult?.appId.isNullOrEmpty() -> {
                Payment.WechatPay
            }
            else -> {
                Payment.PlatformPay
            }
        }
}
