/*
 * Holds a user profile parsed from JSON by Gson, with each property bound to its JSON key by
 * @SerializedName. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor, and keys missing from the response keep those defaults. Three helper methods turn
 * integer status codes into booleans.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

/**
 * Most properties are var and can change after parsing. The last three are val, so only the
 * constructor or deserialization sets them. promotion is the only nullable property and stays null
 * when its key is absent.
 */
data class UserInfoBean(
    @SerializedName("avatarUrl")
    var avatarUrl: String="",
    @SerializedName("balance")
    var balance: Double=0.0,
    @SerializedName("new_cash")//余额
    var newCash: Double=0.0,
    @SerializedName("cash")
    var cash: Int=0,
    @SerializedName("channel_status")
    var channelStatus: Int=0,
    @SerializedName("channel_text")
    var channelText: String="",
    @SerializedName("coach_status")
    var coachStatus: Int=0,
    @SerializedName("coupon_count")
    var couponCount: Int=0,
    @SerializedName("fx_status")
    var fxStatus: Int=0,
    @SerializedName("fx_text")
    var fxText: String="",
    @SerializedName("id")
    var id: Int=0,
    @SerializedName("invitation_code")
    var invitationCode: String="",
    @SerializedName("is_admin")
    var isAdmin: Int=0,
    @SerializedName("is_atv")
    var isAtv: Int=0,
    @SerializedName("lock")
    var lock: Int=0,
    @SerializedName("nickName")
    var nickName: String="",
    @SerializedName("openid")
    var openid: String="",
    @SerializedName("phone")
    var phone: String="",
    @SerializedName("pid")
    var pid: Int=0,
    @SerializedName("promotion")
    var promotion: Promotion ?= null,
    @SerializedName("service_time_long")
    var serviceTimeLong: Int=0,
    @SerializedName("sh_text")
    var shText: String="",
    @SerializedName("status")
    var status: Int=0,
    @SerializedName("uniacid")
    var uniacid: Int=0,
    @SerializedName("unionid")
    var unionid: String="",
    @SerializedName("wechat_openid")
    var wechatOpenid: String="",
    @SerializedName("history_bill_num")
    var historyBillNum:Int=0,
    @SerializedName("msg_num")
    var msgNum:Int=0,
    @SerializedName("down_url")
    var downloadUrl:String="",
    @SerializedName("attention_to_gzh")
    var officeAccountsUrl:String="",
    @SerializedName("qr_code")
    var qrcode:String="",
    @SerializedName("appeal_msg")//申诉服务商状态值
    val complaintStatusInt:Int=0,
    @SerializedName("store_apple_button")//申请商户状态
    val applyMerchantsStatusInt:Int=0,
    @SerializedName("coach_apple_button")//申请技师状态
    val applyTherapistStatusInt:Int=0
){
    // Returns true only when appeal_msg is exactly 1. The default 0, or any other code such as 2,
    // gives false.
    fun getShowComplaintTips():Boolean{
        return complaintStatusInt == 1
    }

    // Any value other than 1, such as 2, also returns false.
    fun getShowApplyMerchant(): Boolean {
        //申请商户状态 1显示 0 不显示
        return applyMerchantsStatusInt == 1
    }

    // Reads coach_apple_button under the same exact-1 rule, so a missing key keeps the default 0
    // and returns false.
    fun getShowApplyTherapist(): Boolean {
        //申请技师状态 1显示 0 不显示
        return applyTherapistStatusInt == 1
    }
}
