/*
 * Nests a WechatAccount under a single property named data.
 */
package com.midalio.anmo.network.entities

class WechatRequest(
    val data: WechatAccount)
