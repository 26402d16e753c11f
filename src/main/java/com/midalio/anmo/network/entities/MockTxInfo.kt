/*
 * Gson-parsed pair of integers; JSON key "tt" fills hour.
 */
package com.midalio.anmo.network.entities

import com.google.gson.annotations.SerializedName

data class MockTxInfo(
    @SerializedName("num")
    val num: Int,
    @SerializedName("tt")
    val hour: Int
)
