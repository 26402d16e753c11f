/*
 * Reacts to a token expiry, given a Context to work with.
 */
package com.midalio.anmo.network.observer

import android.content.Context

interface TokenExpireDelegate {
    fun onTokenExpire(context: Context)
}
