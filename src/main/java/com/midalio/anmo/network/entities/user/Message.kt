/*
 * Gson fills these properties from snake_case JSON keys through @SerializedName, so a property can
 * be renamed without changing which key it reads.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

/**
 * Creation time comes in twice, as the create_time string and the create_timestamp Long, and
 * nothing here keeps the two in agreement.
 */
data class Message(
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("number")
    val number: Int,
    @SerializedName("out_trade_no")
    val outTradeNo: String,
    @SerializedName("pay_status")
    val payStatus: Int,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("reason_id")
    val reasonId: Int,
    @SerializedName("rela_id")
    val relaId: Int,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("create_timestamp")
    val createTimestamp: Long
)
