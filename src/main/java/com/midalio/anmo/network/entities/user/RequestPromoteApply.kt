/*
 * Holds a second application form for Gson to serialize, each property written under its annotated
 * key.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

/**
 * Unlike RequestArtisanApply, every photo field here is one string; idCode is sent as id_card, the
 * two card images as id_card_imgr and id_card_imgg, and both city and cityId go out.
 */
data class RequestPromoteApply(
     @SerializedName("sex") val sex: Int,
     @SerializedName("name") val name: String,
     @SerializedName("phone") val mobile: String,
     @SerializedName("pay_type") val payType: Int,
     @SerializedName("city") val city: Int,
     @SerializedName("address") val address: String,
     @SerializedName("id_card") val idCode: String,
     @SerializedName("id_card_imgr") val idCardFront: String,
     @SerializedName("id_card_imgg") val idCardBack: String,
     @SerializedName("life_photo") val lifePhotos: String,
     @SerializedName("intro_video") val video: String,
     @SerializedName("city_id") val cityId: Int

)
