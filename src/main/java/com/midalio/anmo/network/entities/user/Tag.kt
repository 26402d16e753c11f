/*
 * Describes a tag read from JSON by Gson, with a mutable isSelect flag for marking it chosen, and
 * moves it through Parcels. writeToParcel and createFromParcel handle the seven fields in one
 * fixed order, so a field change must be made in both.
 */
package com.midalio.anmo.network.entities.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("id")
    val id: Int,
    @SerializedName("uniacid")
    val uniacid: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("top")
    val top: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("is_select")
    var isSelect: Boolean = false,
    @SerializedName("status")
    val status: Int
) : Parcelable {

    /**
     * Returning only the title lets the tag be shown as text wherever its string form is used.
     */
    override fun toString(): String {
        return title
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(uniacid)
        parcel.writeString(title)
        parcel.writeInt(top)
        parcel.writeInt(createTime)
        // isSelect is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            return Tag(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }
}
