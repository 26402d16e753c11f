/*
 * Gson model for one after-sales refund record. Each snake_case JSON key maps to a camelCase
 * property through @SerializedName. Besides flat order, payment and refund fields, Gson fills a
 * nested Address, CoachInfoBean and OrderGoods list from address_info, coach_info and order_goods.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

data class AfterSalesDetails(
    @SerializedName("id") val id: Int,
    @SerializedName("uniacid") val uniacId: Int,
    @SerializedName("order_code") val orderCode: String,
    @SerializedName("order_id") val orderId: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("coach_id") val coachId: Int,
    @SerializedName("pay_price") val payPrice: Double,
    @SerializedName("apply_price") val applyPrice: Double,
    @SerializedName("refund_price") val refundPrice: Double,
    @SerializedName("status") val status: Int,
    @SerializedName("text") val text: String,
    @SerializedName("refund_text") val refundText: String,
    @SerializedName("create_time") val createTime: String,
    @SerializedName("refund_time") val refundTime: String,
    @SerializedName("balance") val balance: Double,
    @SerializedName("cancel_time") val cancelTime: Int,
    @SerializedName("out_refund_no") val outRefundNo: String,
    @SerializedName("car_price") val carPrice: Double,
    @SerializedName("time_long") val timeLong: Int,
    @SerializedName("service_price") val servicePrice: Double,
    @SerializedName("admin_id") val adminId: Int,
    @SerializedName("pay_order_code") val payOrderCode: String,
    @SerializedName("all_goods_num") val allGoodsNum: Int,
    @SerializedName("imgs") val imgList: List<String>,
    @SerializedName("address_info") val addressInfo: Address,
    @SerializedName("coach_info") val coachInfo: CoachInfoBean,
    @SerializedName("order_goods") val orderGoods: List<OrderGoods>
)
