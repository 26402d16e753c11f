/*
 * A title and value pair that Gson reads from JSON and that can be passed as a Parcelable, written
 * and read back in the same field order.
 */
package com.midalio.anmo.network.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TitleValueBean(
    @SerializedName("title") val title: String,
    @SerializedName("value") val value: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TitleValueBean> {
        override fun createFromParcel(parcel: Parcel): TitleValueBean {
            // Reads title and then value, the order writeToParcel writes them in; a null string
            // throws here.
            return TitleValueBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TitleValueBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }
}
