package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

/**
 * 余额提现 需要的参数
 * iid 提现帐号ID （如果有提现帐号）
 * wid 提现方式ID
 * price 提现金额
 */
data class RequestWithdraw(
        @SerializedName("iid")
        val id: Int? = null,
        @SerializedName("wid")
        val withdrawTypeId: Int,
        @SerializedName("price")
        val price: Double
)
