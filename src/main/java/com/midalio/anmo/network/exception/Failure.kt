package com.midalio.anmo.network.exception

/**
 * Why a request failed. toString() is the text the user sees.
 */
sealed class Failure(private val text: String) {
    final override fun toString(): String = text
}

object NetworkConnection : Failure("网络未连接")

object ServerError : Failure("服务器异常")

object InternalServerError : Failure("服务器内部错误")

object Unauthorized : Failure("你的登录已失效，请重新登录")

data class ErrorWithMessage(val msg: String) : Failure(msg)
