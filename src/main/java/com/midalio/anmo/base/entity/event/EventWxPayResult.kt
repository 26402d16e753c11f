package com.midalio.anmo.base.entity.event

/** Posted when a WeChat payment returns; errorCode 0 is success. */
class EventWxPayResult(val errorCode: Int)
