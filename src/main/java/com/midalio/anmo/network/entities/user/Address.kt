/*
 * Holds a user's address record as exchanged with the server, with Gson mapping each snake_case
 * JSON key to a property through @SerializedName, and Parcelable so it can be passed between
 * Android components.
 */
package com.midalio.anmo.network.entities.user

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    @SerializedName("id") val id: Int=-1,
    @SerializedName("address_id") val addressId: Int=-1,
    @SerializedName("uniacid") val uniacId: Int,
    @SerializedName("user_name") val userName: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("province") val province: String,
    @SerializedName("city") val city: String,
    @SerializedName("area") val area: String,
    @SerializedName("status") var status: Int,
    @SerializedName("lng") val lng: String,
    @SerializedName("lat") val lat: String,
    @SerializedName("address") val address: String,
    @SerializedName("top") val top: Int,
    @SerializedName("create_time") val createTime:Int,
    @SerializedName("address_info") val addressInfo: String,
    @SerializedName("user_id")val userId:Int,
    @SerializedName("sex")val sex:Int
) : Parcelable
