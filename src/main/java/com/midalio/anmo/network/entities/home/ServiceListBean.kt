/*
 * Wraps the list found under the JSON data key. It parcels the list by writing the item count and
 * then each item's own record, and it reads them back the same way through
 * ServiceItemBean.CREATOR.
 */
package com.midalio.anmo.network.entities.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ServiceListBean(
    @SerializedName("data")
    val data: MutableList<ServiceItemBean>
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceListBean> = object : Parcelable.Creator<ServiceListBean> {
            override fun createFromParcel(source: Parcel): ServiceListBean {
                // The count must be read first. With three items written, the loop below makes
                // three createFromParcel calls; with zero, the result is an empty list.
                val size = source.readInt()
                val temData :MutableList<ServiceItemBean> = ArrayList(size)
                for (i in 0 until size) {
                    temData.add(ServiceItemBean.CREATOR.createFromParcel(source))
                }
                return ServiceListBean(
                    temData
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<ServiceListBean>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Items are written inline with no separators, so this count is the only boundary the
        // reader has.
        dest.writeInt(data.size)
        for (i in data) {
            i.writeToParcel(dest, flags)
        }
    }
}
