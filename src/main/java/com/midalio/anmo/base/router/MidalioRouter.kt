/*
 * Turns screen navigation into single calls: each function builds a DRouter request for one path
 * from HSRouterList, attaches its arguments as intent extras and starts it. The object holds no
 * state, so calls can be made in any order; a target screen gets its arguments only through the
 * extra keys written here, so those keys must match what it reads.
 */
package com.midalio.anmo.base.router

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.didi.drouter.api.DRouter
import com.didi.drouter.router.setActivityResultLauncher

object MidalioRouter {

    /**
     * 启动主界面
     * @param tabIndex 初始化tab索引
     * @param context
     * @param checkCoupon 是否检查优惠
     */
    fun main(context: Context, tabIndex: Int = 0, checkCoupon: Boolean = false) {
        // With no optional arguments given, the main screen opens with tabIndex 0 and check_coupon
        // false.
        DRouter.build(HSRouterList.APP_MAIN)
            .putExtra("tabIndex", tabIndex)
            .putExtra("check_coupon",checkCoupon)
            .start(context)
    }

    /**
     * 跳转到申请技师界面
     */
    fun applyTherapist() {
        // Unlike every other function here, this one passes no Context to start().
        DRouter.build(HSRouterList.ApplyTherapist).start()
    }

    /**
     * 跳转到启动界面
     */
    fun splash(context: Context) {
        DRouter.build(HSRouterList.APP_SPLASH).start(context)
    }

    /**
     * 跳转到订单支付界面
     */
    fun gotoOrderPayActivity(
        context: Context,
        coachId: Int,//id
        massagerId: Int = -1,//id2
        carType: Int = 1,
        addressId: Int = 0,
        orderList: String,
    ) {
        // Arguments go out under generic keys: coachId as id, massagerId as id2, carType as id3,
        // addressId as id4 and orderList as data; any default left in place is sent as -1, 1 or 0.
        DRouter.build(HSRouterList.APP_ORDER_PAY)
            .putExtra("id", coachId)
            .putExtra("id2",massagerId)
            .putExtra("id3",carType)
            .putExtra("id4",addressId)
            .putExtra("data",orderList)
            .start(context)
    }

    /**
     * 跳转到生成代付订单页面
     */
    fun gotoOrderBehalfPayment(
        context: Context,
        orderId: Int,
        wechatOfficialAccountCode: String = ""
    ) {
        DRouter.build(HSRouterList.APP_ORDER_ANOTHER_PAY)
            .putExtra("order_id",orderId)
            .putExtra("wechat_official_account_code", wechatOfficialAccountCode)
            .start(context)
    }

    /**
     * 跳转到技师评论页面
     */
    fun therapistComments (
        context: Context,
        therapistId: Int,
    ) {
        DRouter.build(HSRouterList.APP_THERAPIST_COMMENTS)
            .putExtra("id",therapistId)
            .start(context)
    }

    /**
     * 跳转到地址管理
     * @param isSelectedMode 是否是选择地址模式
     */
    fun gotoAddressManager(context: Context,isSelectedMode :Boolean = false,launcher: ActivityResultLauncher<Intent>? = null) {
        // The request is kept in a variable so that a launcher can be attached only when one is
        // given, and before start is called.
        val request = DRouter.build(HSRouterList.APP_ADDRESS)
            .putExtra("selected_mode",isSelectedMode)
        // Only a non-null launcher is attached; without one the same request is started carrying
        // just the selected_mode extra.
        launcher?.let {
            request.setActivityResultLauncher(it)
        }
        request.start(context)
    }

    /**
     * 跳转到服务详情
     */
    fun gotoServiceDetailsActivity(
        context: Context,
        id: Int
    ) {
        DRouter.build(HSRouterList.APP_SERVICE_DETAILS)
            .putExtra("id",id)
            .start(context)
    }

    /**
     * 选择技师
     */
    fun selectTherapist(
        context: Context,
        massagerId: Int
    ) {
        DRouter.build(HSRouterList.APP_ARTIFICER)
            .putExtra("id",massagerId)
            .start(context)
    }

    /**
     * 跳转到第三方登录
     */
    fun thirdPartyLogin(context: Context) {
        DRouter.build(HSRouterList.ThirdPartyLogin).start(context)
    }

    /**
     * 跳转到订单评论
     */
    fun gotoOrderComment(context: Context,orderId: Int) {
        DRouter.build(HSRouterList.APP_ORDER_COMMENT)
            .putExtra("id",orderId)
            .start(context)
    }

    /**
     * 跳转到技师详情
     */
    fun gotoArtificerDetail(context: Context,id :Int) {
        DRouter.build(HSRouterList.APP_ARTIFICER_DETAILS)
            .putExtra("id",id)
            .start(context)
    }
}
