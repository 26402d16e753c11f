package com.midalio.anmo.event

/**
 * 支付订单成功事件
 */
class PayOrderSuccess
