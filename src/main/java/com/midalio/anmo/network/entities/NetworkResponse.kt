/*
 * Generic Gson-parsed response wrapper: nullable payload data, numeric code, plus mutable sign and
 * error strings.
 */
package com.midalio.anmo.network.entities

import com.google.gson.annotations.SerializedName

/**
 *
 * @Description: 网络请求返回数据
 */
data class NetworkResponse<out T>(
    val data: T? = null,
    @SerializedName("code")
    val code: Int,
) {
    var sign: String = ""
    var error: String = ""
}
