/*
 * Closed set of three singleton kinds, so a when over Payment needs no else branch.
 */
package com.midalio.anmo.network.entities.common

sealed class Payment {
    object AliPay : Payment()
    object WechatPay : Payment()
    object PlatformPay : Payment()
}
