package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

/**
 * 余额账单明细
 */
data class ScoreBill(
    @SerializedName("create_time")
    var createTime: String = "",
    @SerializedName("now_balance")
    var nowBalance: Double = 0.toDouble(),
    @SerializedName("order_id")
    var orderId: Int = 0,
    @SerializedName("title")
    var title: String = "",
    //兑换多少钱
    @SerializedName("true_price")
    var truePrice: Double = 0.toDouble(),
    //类型 4购买服务 9 获得积分
    @SerializedName("type")
    var type: Int = 0,
    //加减 1加 2减
    @SerializedName("add")
    var symbolInt: Int = 1,
    //状态 0 无审核 1待审核 2审核通过 3审核失败
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("tt")
    var tt: String = "",
    @SerializedName("user_id")
    var userId: Int = 0
) : Bill() {
    //加减 1加 2减
    fun getDisplaySymbol() = if (symbolInt == 1) "+" else "-"

}
