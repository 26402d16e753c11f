/*
 * Holds one promotion record that Gson builds from JSON. Each SerializedName annotation binds a
 * snake_case key to a camelCase constructor parameter, and the class has no logic of its own.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

/**
 * Renaming a Kotlin property leaves parsing unchanged, but editing an annotation string changes
 * which JSON key fills that property.
 */
data class Promotion(
        @SerializedName("address") val address: String,
        @SerializedName("city") val city: Int,
        @SerializedName("create_time") val createTime: String,
        @SerializedName("id") val id: Int,
        @SerializedName("id_card") val idCard: String,
        @SerializedName("id_card_imgg") val idCardImgg: String,
        @SerializedName("id_card_imgr") val idCardImgr: String,
        @SerializedName("id_card_imgs") val idCardImgs: String,
        @SerializedName("intro_video") val introVideo: String,
        @SerializedName("life_photo") val lifePhoto: String,
        @SerializedName("name") val name: String,
        @SerializedName("number") val number: Int,
        @SerializedName("phone") val phone: String,
        @SerializedName("sex") val sex: Int,
        @SerializedName("status") val status: Int,
        @SerializedName("user_id") val userId: Int,
        @SerializedName("work_time") val workTime: String
)
