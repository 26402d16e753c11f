/*
 * Gson fills each field from the JSON key in its SerializedName annotation, so several property
 * names differ from the keys: text becomes comment, avatarUrl becomes commentatorAvatar, and
 * lable_text becomes labelStrings.
 */
package com.midalio.anmo.network.entities.artificer

import com.google.gson.annotations.SerializedName

data class NetworkTherapistComment(
   @SerializedName("id")
   val id: Int,
   @SerializedName("text")
   val comment: String,
   @SerializedName("nickName")
   val nickName: String,
   @SerializedName("avatarUrl")
   val commentatorAvatar: String,
   @SerializedName("lable_text")
   val labelStrings: List<String>,
   @SerializedName("star")
   val star: Int,
   @SerializedName("create_time")
   val createTime: String,
   @SerializedName("coach_id")
   val coachId: Int,
   @SerializedName("coach_name")
   val coachName: String
)
