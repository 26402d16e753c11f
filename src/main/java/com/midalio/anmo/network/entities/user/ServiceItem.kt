/*
 * Holds one service entry read from JSON by Gson field names and passes it between Android
 * components as a Parcelable. writeToParcel writes the five fields in declaration order and
 * createFromParcel reads them back in that same order, so both must change together.
 */
package com.midalio.anmo.network.entities.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ServiceItem(
    @SerializedName("create_time_text")
    val createTimeText: String,
    @SerializedName("goods_id")
    val goodsId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("title")
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTimeText)
        parcel.writeInt(goodsId)
        parcel.writeInt(id)
        parcel.writeInt(price)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceItem> {
        override fun createFromParcel(parcel: Parcel): ServiceItem {
            // readString()!! throws if the parcel holds a null string at that slot, so both text
            // fields must be non-null when written.
            return ServiceItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ServiceItem?> {
            return arrayOfNulls(size)
        }
    }
}
