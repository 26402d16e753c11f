/*
 * Coupon record parsed from JSON by Gson and made Parcelable so it can travel in an Intent or
 * Bundle. writeToParcel writes every field in one fixed sequence. The nested Creator rebuilds a
 * Coupon by reading the same sequence back into constructor order. The service list is stored as a
 * count followed by each ServiceItem, written with that item's own writeToParcel and read back
 * with ServiceItem.CREATOR.
 */
package com.midalio.anmo.network.entities.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Several properties are renamed from their JSON keys: discount becomes deduction, end_time
 * becomes deadline, full becomes minimumConsumption and is_use becomes available; start_time is a
 * String while the other times are Int.
 */
data class Coupon(
    @SerializedName("coupon_id")
    val couponId: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("discount")
    val deduction: Double,
    @SerializedName("end_time")
    val deadline: Int,
    @SerializedName("full")
    val minimumConsumption: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_show")
    val isShow: Int,
    @SerializedName("num")
    val num: Int,
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("pid")
    val pid: Int,
    @SerializedName("rule")
    val rule: String,
    @SerializedName("service")
    val service: List<ServiceItem>,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("use_time")
    val useTime: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("is_use")
    val available: Int
) : Parcelable {

    /**
     * Parcel stores no field names, so this write order must match the argument order in
     * Creator.createFromParcel exactly; inserting or moving a field on only one side shifts every
     * later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(couponId)
        parcel.writeInt(createTime)
        parcel.writeDouble(deduction)
        parcel.writeInt(deadline)
        parcel.writeInt(minimumConsumption)
        parcel.writeInt(id)
        parcel.writeInt(isShow)
        parcel.writeInt(num)
        parcel.writeInt(orderId)
        parcel.writeInt(pid)
        parcel.writeString(rule)
        // The count comes first so the reader knows how many items to rebuild: a list of 2 writes
        // 2 and then two items, and an empty list writes only 0.
        parcel.writeInt(service.size)
        service.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(startTime)
        parcel.writeInt(status)
        parcel.writeString(text)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeInt(useTime)
        parcel.writeInt(userId)
        parcel.writeInt(available)
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Coupon> {
        /**
         * Each readString()!! throws if the parcel holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel): Coupon {
            return Coupon(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                // size followed by the items, as written in writeToParcel
                List(parcel.readInt()) { ServiceItem.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Slots start as null and are filled when an array of Coupon is unmarshalled.
         */
        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = Creator()
    }
}
