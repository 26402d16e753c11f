/*
 * Carries one banner's id, image and link, and makes it Parcelable by writing the three fields in
 * a fixed order that CREATOR reads back in the same order.
 */
package com.midalio.anmo.network.entities.home

import android.os.Parcel
import android.os.Parcelable

data class BannerBean(
    val id : Int,
    var img : String,   //图片
    var link : String   //网址
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BannerBean> {
        override fun createFromParcel(parcel: Parcel): BannerBean {
            // The reads must follow writeToParcel's order: the int, then img, then link. Each !!
            // throws if the string read back is null.
            return BannerBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BannerBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(img)
            writeString(link)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
