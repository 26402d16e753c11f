/*
 * Holds one time slot that Gson fills from JSON and that passes between components as a
 * Parcelable. The raw status code drives both derived flags, and parceling writes and reads the
 * five constructor values in one fixed order.
 */
package com.midalio.anmo.network.entities.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ServicePeriod (
    @SerializedName("time_str") val timestamp: Int,
    @SerializedName("time_text") val period: String,
    @SerializedName("time_texts") var dataTime: String,
    @SerializedName("status") val status: Int,
    val selected: Boolean = false): Parcelable {

    /**
     * True only when status is exactly 1, so any other code, including 0, gives false.
     */
    val idle: Boolean // available
        get() = status == 1

    /**
     * Only status 0 counts here, so a status of 2 is neither idle nor bustling.
     */
    val bustling: Boolean // 忙碌
        get() = status == 0

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(timestamp)
            writeString(period)
            writeString(dataTime)
            writeInt(status)
            writeInt((if (selected) 1 else 0))
        }
    }

    class Creator : Parcelable.Creator<ServicePeriod> {
        override fun createFromParcel(source: Parcel): ServicePeriod = ServicePeriod(source.readInt(),
                source.readString()!!, source.readString()!!, source.readInt(), source.readInt() != 0)
        override fun newArray(size: Int): Array<ServicePeriod?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServicePeriod> = Creator()
    }
}
