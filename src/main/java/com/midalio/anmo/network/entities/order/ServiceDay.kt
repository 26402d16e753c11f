/*
 * Holds one bookable day that Gson fills from JSON keys, and lets it pass between Android
 * components as a Parcelable. A Parcel is read back by position, so writeToParcel and
 * Creator.createFromParcel must handle the six fields in the same order.
 */
package com.midalio.anmo.network.entities.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ServiceDay (
        @SerializedName("dat_str") val timestamp: Int,
        @SerializedName("dat_text") val dayOfMonth: String,
        @SerializedName("week") val chinese: String,
        @SerializedName("week_desc") val dayOfWeek: String,
        @SerializedName("year_month_time") val yearMonthDay: String,
        var selected: Boolean = false
    ): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(timestamp)
            writeString(dayOfMonth)
            writeString(chinese)
            writeString(dayOfWeek)
            writeString(yearMonthDay)
            // The Boolean is stored as 1 or 0, and reading treats any nonzero Int as true.
            writeInt((if (selected) 1 else 0))
        }
    }

    class Creator : Parcelable.Creator<ServiceDay> {
        /**
         * Reads in exactly the write order, and the !! calls throw if a string was written as
         * null.
         */
        override fun createFromParcel(source: Parcel): ServiceDay = ServiceDay(source.readInt(), source.readString()!!,
                source.readString()!!, source.readString()!!, source.readString()!!, source.readInt() != 0)
        override fun newArray(size: Int): Array<ServiceDay?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceDay> = Creator()
    }
}
