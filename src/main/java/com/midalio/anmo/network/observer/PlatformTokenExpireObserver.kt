/*
 * Forwards token-expiry notices to the most recently registered delegate, passing it the injected
 * Context. Before any delegate is set, onTokenExpire does nothing.
 */
package com.midalio.anmo.network.observer

import android.content.Context

import javax.inject.Inject

class PlatformTokenExpireObserver @Inject constructor(
    private val application: Context
) : TokenExpireObserver {

    private var delegate: TokenExpireDelegate? = null

    override fun setTokenExpireDelegate(delegate: TokenExpireDelegate) {
        this.delegate = delegate
    }

    override fun onTokenExpire() {
        delegate?.onTokenExpire(application)
    }
}
