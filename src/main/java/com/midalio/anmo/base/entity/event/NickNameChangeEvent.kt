package com.midalio.anmo.base.entity.event

/** Posted after the nickname is changed. */
class NickNameChangeEvent(val nickName: String)
