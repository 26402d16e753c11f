/*
 * Holds the fields of an upload result as Gson builds it from JSON, each property bound to its
 * JSON key by @SerializedName.
 */
package com.midalio.anmo.network.entities.common

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key can still leave a non-null String property null
 * at runtime.
 */
data class UploadInfoBean (
    @SerializedName("attachment")
    val attachment : String,
    @SerializedName("attachment_path")
    val attachmentPath : String,
    @SerializedName("createtime")
    val createtime : Int,
    @SerializedName("filename")
    val filename : String,
    @SerializedName("from")
    val from : String,
    @SerializedName("longbing_driver")
    val longbingDriver : String,
    @SerializedName("type")
    val type : Int,
    @SerializedName("uid")
    val uid : Int,
    @SerializedName("uniacid")
    val uniacid : Int
)
