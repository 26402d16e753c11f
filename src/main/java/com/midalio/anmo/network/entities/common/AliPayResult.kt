/*
 * Plain holder of three strings, with no Gson key annotations.
 */
package com.midalio.anmo.network.entities.common

data class AliPayResult(
		val resultStatus: String,
		val result: String,
		val memo: String
)
