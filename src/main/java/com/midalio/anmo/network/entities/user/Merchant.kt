/*
 * Merchant record that Gson fills from JSON. Only store_name is renamed, to merchantName; the
 * other keys map to camel-case properties. The class is not Parcelable, unlike Coupon.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

data class Merchant(
        @SerializedName("id") val id: Int,
        @SerializedName("business_license") val businessLicense: String,
        @SerializedName("city_id") val cityId: Int,
        @SerializedName("city_settle") val citySettle: String,
        @SerializedName("contacts_person")  val contactsPerson: String,
        @SerializedName("phone") val phone: String,
        @SerializedName("role_id")  val roleId: Int,
        @SerializedName("store_name")  val merchantName: String)
