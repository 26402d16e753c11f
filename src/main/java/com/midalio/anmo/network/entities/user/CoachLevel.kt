/*
 * Models a coach level that Gson fills from JSON and that can be written to and rebuilt from an
 * Android Parcel; writeToParcel and the Parcel constructor must keep the same field order and
 * types.
 */
package com.midalio.anmo.network.entities.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CoachLevel(@field:SerializedName("balance")
                      val balance: Double,
                      @field:SerializedName("create_time")
                      val createTime: Int,
                      @field:SerializedName("id")
                      val id: Int,
                      @field:SerializedName("status")
                      val status: Int,
                      @field:SerializedName("time_long")
                      val timeLong: Int,
                      @field:SerializedName("title")
                      val title: String,
                      @field:SerializedName("uniacid")
                      val uniacid: Int) : Parcelable {
    /**
     * Reads back balance, then four Ints, then title, then uniacid, matching writeToParcel; the !!
     * throws if the title slot holds null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(balance)
        parcel.writeInt(createTime)
        parcel.writeInt(id)
        parcel.writeInt(status)
        parcel.writeInt(timeLong)
        parcel.writeString(title)
        parcel.writeInt(uniacid)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android uses to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<CoachLevel> {
        override fun createFromParcel(parcel: Parcel): CoachLevel {
            return CoachLevel(parcel)
        }

        /**
         * Gives a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<CoachLevel?> {
            return arrayOfNulls(size)
        }
    }
}
