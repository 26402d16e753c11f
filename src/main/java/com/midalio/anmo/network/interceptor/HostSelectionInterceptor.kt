/*
 * Rewrites each request's URL host to the value last passed to setHost, keeping the scheme, port,
 * path and query. While host is empty, requests pass through unchanged.
 */
package com.midalio.anmo.network.interceptor

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HostSelectionInterceptor @Inject constructor() : Interceptor {

    /**
     * Volatile, so a host set on one thread is seen by requests running on other threads.
     */
    @Volatile
    private var host: String = ""

    fun setHost(host: String) {
        this.host = host
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().decorate()
        return chain.proceed(newRequest)
    }

    private fun Request.decorate(): Request {
        if (host.isEmpty()) return this

        val oldUrl = url
        val newUrl = oldUrl.newBuilder()
            .host(host)
            .build()

        return newBuilder().url(newUrl).build()
    }

}
