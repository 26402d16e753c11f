package com.midalio.anmo.event

/**
 * 微信授权成功事件, carrying the authorisation code
 */
data class WxAccessTokenEvent(val code: String)
