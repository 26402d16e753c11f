/*
 * Holds an application form that Gson turns into JSON, writing each property under the key in its
 * @SerializedName, so Kotlin names such as name or merchantId differ from the wire keys.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so every field must be given; lng and lat go out as strings, the
 * three List properties become JSON arrays, and workPhoto stays a single string.
 */
data class RequestArtisanApply(
    @SerializedName("coach_name") val name: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("sex") val sex: Int,
    @SerializedName("work_time") val workTime: Int,
    @SerializedName("lng") val lng: String,
    @SerializedName("lat") val lat: String,
    @SerializedName("address") val address: String,
    @SerializedName("text") val text: String,
    @SerializedName("id_code") val idCode: String,
    @SerializedName("id_card") val idCardPhotos: List<String>,
    @SerializedName("license") val license: List<String>,
    @SerializedName("work_img") val workPhoto: String,
    @SerializedName("self_img") val lifePhotos: List<String>,
    @SerializedName("city_id") val cityId: Int,
    @SerializedName("video") val video:String,
    @SerializedName("store_seller_id") val merchantId:Int
)
