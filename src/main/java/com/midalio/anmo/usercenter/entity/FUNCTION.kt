package com.midalio.anmo.usercenter.entity

/**
 * Plain Int ids for menu entries; each value must stay distinct, or two entries become
 * indistinguishable.
 */
object FUNCTION {
    const val COLLECT_ARTIFICER = 0 //收藏的技师
    const val INVITE_FRIEND = 1 //邀请好友
    const val APPLY_ARTIFICER = 2 //申请成为技师
    const val REFUND = 3 //申请退款
    const val CUSTOMER_SERVICE = 4 //客服
    const val ADDRESS_MANAGE = 5 //切换城市
    const val SOS = 6 //SOS中心
    const val APPLY_PROMOTER = 7 //申请推广员
    const val ADOLESCENT_MODE = 8 //青少年模式
    const val SWITCH_TO_ARTIFICER = 9 //切换到技师端
    const val EDIT_INFO = 10 //编辑个人信息
    const val TIME_MANAGE = 11 //接单时间管理
    const val WITHDRAWAL_RECORDS = 12 //提现记录
    const val SWITCH_TO_USER = 13 //切换成普通用户
    const val APPEAL = 14 //申诉中心
    const val FEEDBACK = 15 //意见反馈
    const val MERCHANTS = 16 //商家入驻

}
