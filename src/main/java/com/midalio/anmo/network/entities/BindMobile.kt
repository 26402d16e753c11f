/*
 * Carries a single phone string, read from or written to the JSON key phone by Gson.
 */
package com.midalio.anmo.network.entities

import com.google.gson.annotations.SerializedName

data class BindMobile(
    @SerializedName("phone")
    val phone: String
)
