package com.midalio.anmo.base.router

/**
 * Route paths used by MidalioRouter. Each must equal the path its target activity registers with
 * DRouter, or the start call finds no target.
 */
interface HSRouterList {
    companion object {
        const val APP_SPLASH = "/app/activity/splash"
        const val APP_MAIN = "/app/activity/appmain"
        // 技师详情
        const val APP_ARTIFICER_DETAILS = "/app/activity/artificer/details"
        // 服务详情
        const val APP_SERVICE_DETAILS = "/app/activity/service/details"
        // 订单支付
        const val APP_ORDER_PAY = "/app/activity/order/pay"
        // 技师列表
        const val APP_ARTIFICER = "/app/activity/artificer"
        // 技师评论
        const val APP_THERAPIST_COMMENTS = "/app/activity/therapist/comments"
        // 申请技师
        const val ApplyTherapist = "/app/activity/therapist/apply"

        // 地址管理
        const val APP_ADDRESS = "/app/activity/address"

        // 订单评论
        const val APP_ORDER_COMMENT = "/app/activity/order/comment"

        // 第三方登录
        const val ThirdPartyLogin = "/login/activity/loginHint"

        // 订单代付
        const val APP_ORDER_ANOTHER_PAY = "/app/activity/order/another/pay"
    }
}
