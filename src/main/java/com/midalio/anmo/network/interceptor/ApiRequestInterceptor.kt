/*
 * Adds a fixed set of headers to every outgoing OkHttp request, plus the current apiToken when one
 * is set, then passes it down the chain. Callers update apiToken on the singleton, and each
 * request reads it at send time.
 */
package com.midalio.anmo.network.interceptor

import com.blankj.utilcode.util.AppUtils

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class ApiRequestInterceptor @Inject constructor() : Interceptor {

    var apiToken: String? = ""

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().decorate()
        return chain.proceed(newRequest)
    }

    private fun Request.decorate(): Request {

        val newBuilder = newBuilder()

        // A null token leaves this header out. addHeader appends a value rather than replacing
        // one.
        apiToken?.let { token ->
            newBuilder.addHeader("autograph", token)
        }

        newBuilder.addHeader("isapp", "1")
        newBuilder.addHeader("uniacid", "666")
        newBuilder.addHeader("platform", "1")
        newBuilder.addHeader("appversion", AppUtils.getAppVersionName())

        return newBuilder.build()
    }
}
