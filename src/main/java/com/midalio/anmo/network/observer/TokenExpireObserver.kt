/*
 * Pairs registering a TokenExpireDelegate with a call that reports token expiry.
 */
package com.midalio.anmo.network.observer

interface TokenExpireObserver {

    fun setTokenExpireDelegate(delegate: TokenExpireDelegate)

    fun onTokenExpire()
}
