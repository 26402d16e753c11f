/*
 * Holds a promotion detail record parsed by Gson. It carries the same seventeen JSON keys as
 * Promotion, in a different order and with some different property names, so the two classes are
 * not interchangeable in Kotlin code.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

data class PromotionDetailBean(
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "user_id") val userId: Int,
    @SerializedName(value = "status") val status: Int,
    @SerializedName(value = "number") val number: Int,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "sex") val sex: Int,
    @SerializedName(value = "phone") val phone: String,
    @SerializedName(value = "work_time") val workTime: String,
    @SerializedName(value = "city") val city: Int,
    @SerializedName(value = "address") val address: String,
    @SerializedName(value = "id_card") val id_card: String,
    @SerializedName(value = "id_card_imgr") val idCardImgR: String,
    @SerializedName(value = "id_card_imgg") val idCardImgG: String,
    @SerializedName(value = "id_card_imgs") val idCardImgS: String,
    @SerializedName(value = "life_photo") val lifePhoto: String,
    @SerializedName(value = "intro_video") val introVideo: String,
    @SerializedName(value = "create_time") val createTime: String
)
