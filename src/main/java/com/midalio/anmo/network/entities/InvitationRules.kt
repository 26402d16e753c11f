package com.midalio.anmo.network.entities

import com.google.gson.annotations.SerializedName

/**
 *
 * @Description: 邀赚赏金规则与数据
 */
data class InvitationRules(
    @SerializedName("comm_commission")
    val commCommission: Int,
    @SerializedName("commission")
    val commission: Int,
    @SerializedName("deposit")
    val deposit: Double,
    @SerializedName("fee_times")
    val feeTimes: Int,
    @SerializedName("limit_money")
    val limitMoney: Int,
    @SerializedName("mock_tx_info")
    val mockTxInfo: MockTxInfo,
    @SerializedName("mock_tx_slider")
    val mockTxSlider: List<String>,
    @SerializedName("ruleDesc")
    val ruleDesc: RuleDesc,
    @SerializedName("sum_commission")
    val sumCommission: Double,
    @SerializedName("sum_invite")
    val sumInvite: Int,
    @SerializedName("today_commission")
    val todayCommission: Double,
    @SerializedName("today_invite")
    val todayInvite: Int,
    @SerializedName("userInfo")
    val userInfo: UserInfo,
    @SerializedName("withdrawal_commission")
    val withdrawalCommission: Double,
    @SerializedName("yesterday_commission")
    val yesterdayCommission: Double,
    @SerializedName("yesterday_invite")
    val yesterdayInvite: Int
)
