/*
 * Reports whether a network is usable, so a request can be skipped before it is sent.
 */
package com.midalio.anmo.network.detector

interface NetworkDetector {

    fun isNetworkAvailable(): Boolean
}
