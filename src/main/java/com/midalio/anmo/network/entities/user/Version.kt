/*
 * Version maps update data from JSON; the key type fills platform and the key way fills forced.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

data class Version (
    @SerializedName("content")
    val content: String,
    @SerializedName("type")
    val platform: Int,
    @SerializedName("version")
    val version: String,
    @SerializedName("way")
    val forced: Int,
    @SerializedName("download_url")
    val downloadUrl: String
)
