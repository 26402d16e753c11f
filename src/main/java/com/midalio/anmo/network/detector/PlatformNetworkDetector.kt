/*
 * Answers connectivity from the platform ConnectivityManager's active network.
 */
package com.midalio.anmo.network.detector

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Inject

class PlatformNetworkDetector @Inject constructor(
    private val application: Context
) : NetworkDetector {

    override fun isNetworkAvailable(): Boolean {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the value is null, which is not equal to true, so the result is
        // false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
