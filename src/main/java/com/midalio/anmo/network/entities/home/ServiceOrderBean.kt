/*
 * Carries an order request made up of therapist, service and quantity, mapped by Gson from
 * coach_id, service_id and num. It is parcelled as three ints.
 */
package com.midalio.anmo.network.entities.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ServiceOrderBean(
    //手法师id
    @SerializedName("coach_id")
    var therapistId:Int,
    //服务项目
    @SerializedName("service_id")
    var serviceId:Int,
    //数量
    @SerializedName("num")
    var num:Int
):Parcelable  {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceOrderBean> = object : Parcelable.Creator<ServiceOrderBean> {
            // Reads the ints in the order writeToParcel writes them: therapistId, serviceId, then
            // num. Reordering either side would silently swap the values.
            override fun createFromParcel(source: Parcel) = ServiceOrderBean(
                source.readInt(),
                source.readInt(),
                source.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<ServiceOrderBean>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(therapistId)
        dest.writeInt(serviceId)
        dest.writeInt(num)
    }
}
