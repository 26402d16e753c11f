/*
 * Pairs two nested objects read from the JSON keys com and pro.
 */
package com.midalio.anmo.network.entities

import com.google.gson.annotations.SerializedName

data class RuleDesc(
    @SerializedName("com")
    val com: Com,
    @SerializedName("pro")
    val pro: Pro
)
