/*
 * Carries a coach's id, name and work image, mapped from JSON by Gson.
 */
package com.midalio.anmo.network.entities.order

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderCoachInfoBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("coach_name")
    val coachName: String,
    @SerializedName("work_img")
    val workImg: String,
) : Parcelable
