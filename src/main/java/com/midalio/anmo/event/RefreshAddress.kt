package com.midalio.anmo.event

import com.midalio.anmo.network.entities.user.Address

/**
 * 刷新地址事件
 */
data class RefreshAddress(val address: Address? = null)
