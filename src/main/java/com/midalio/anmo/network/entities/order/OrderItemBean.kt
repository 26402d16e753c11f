/*
 * Holds one order as the server sends it: Gson fills each field from the JSON key in its
 * @SerializedName. The class also copies itself into and out of an Android Parcel by hand, so it
 * can be passed between app components. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order, because a Parcel stores values in sequence with no keys. The two
 * label methods turn the numeric process code into Chinese status text for display.
 */
package com.midalio.anmo.network.entities.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.midalio.anmo.network.entities.user.Address
import kotlinx.parcelize.parcelableCreator

/**
 * 订单数据
 */
data class OrderItemBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("order_goods")
    val goods: List<OrderGoods>,
    @SerializedName("coach_info")
    val artisan: OrderCoachInfoBean,
    @SerializedName("address_info")
    val defaultAddress: Address,
    @SerializedName("distance")
    val distance: String,
    @SerializedName("car_type")
    val trafficType: Int,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("time_long")
    val serviceMin: Int,
    @SerializedName("order_code")
    val orderSN: String,
    @SerializedName("pay_type")
    val process: Int,
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("is_others_pay")
    val payOnBehalf: Int,        //是否他人代付。0否1是
    @SerializedName("over_time")
    val payExpireTime: Long,
    @SerializedName("coupon_id")
    val couponId: Int,
    @SerializedName("init_service_price")
    val  servicePrice:Double,
    @SerializedName("discount")
    val discount: Double,
    @SerializedName("true_car_price")
    val travelTotalPrice: Double,
    @SerializedName("pay_price")
    val payPrice: Double,
    @SerializedName("receiving_time")
    val receivingTime: String,
    @SerializedName("serout_time")
    val setOutTime: String,
    @SerializedName("arrive_time")
    val arriveTime: String,
    @SerializedName("arr_lng")
    val arriveLng: String,
    @SerializedName("arr_lat")
    val arriveLat: String,
    @SerializedName("arr_address")
    val arriveAddress: String,
    @SerializedName("arrive_img")
    val arriveImage: String,
    @SerializedName("start_service_time")
    val serviceStartTime: String,
    @SerializedName("others_pay_otime")
    val behalfTimeoutSeconds: String,
    @SerializedName("order_end_time")
    val serviceEndTime: String,
    @SerializedName("end_img")
    val serviceEndImage: String,
    @SerializedName("end_address")
    val serviceEndAddress: String,
    @SerializedName("end_lng")
    val serviceEndLng: String,
    @SerializedName("end_lat")
    val serviceEndLat: String,
    @SerializedName("text")
    val remark: String,
    @SerializedName("is_comment")
    val hasComment: Int,
    @SerializedName("payment_type")
    val thirdPartyPayment: Int,
    @SerializedName("coach_refund_text")
    val rejectReason: String//拒单理由
) : Parcelable {

    // Compares process against each OrderProcess value in turn and returns a short status label.
    // Any code that matches none of the eight entries gets the same text as Cancel.
    fun getProcessText(): String{
        return when (process) {
            OrderProcess.WaitPay.value -> "待支付"
            OrderProcess.Pay.value -> "待服务"
            OrderProcess.Receiving.value -> "技师接单"
            OrderProcess.SetOff.value -> "技师出发"
            OrderProcess.Arrive.value -> "技师到达"
            OrderProcess.Service.value -> "服务中"
            OrderProcess.ServiceFinish.value -> "已完成"
            OrderProcess.Cancel.value -> "已取消"
            else -> "已取消"
        }
    }

    // Uses the same mapping as getProcessText but with longer wording for several states, for
    // example "技师已出发" instead of "技师出发". Its fallback for unknown codes is the same text as its
    // Cancel entry.
    fun getOrderProcessText(): String{
        return when (process) {
            OrderProcess.WaitPay.value -> "待支付"
            OrderProcess.Pay.value -> "待服务"
            OrderProcess.Receiving.value -> "技师接单"
            OrderProcess.SetOff.value -> "技师已出发"
            OrderProcess.Arrive.value -> "技师已到达"
            OrderProcess.Service.value -> "服务中"
            OrderProcess.ServiceFinish.value -> "订单已完成"
            OrderProcess.Cancel.value -> "订单已取消"
            else -> "订单已取消"
        }
    }


    // Writes the fields in constructor order, and createFromParcel reads them back in that order.
    // Adding, removing or reordering a write here without the same change in createFromParcel
    // shifts every later value into the wrong field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Writes the list size first so the reader knows how many items follow. For example, two
        // goods write 2, then the first item's fields, then the second item's fields, one after
        // the other.
        parcel.writeInt(goods.size)
        goods.forEach { it.writeToParcel(parcel, flags) }
        // The nested coach info and address write their own fields inline at this point. Their
        // layouts must match what parcelableCreator reads back for those types in
        // createFromParcel.
        artisan.writeToParcel(parcel, flags)
        defaultAddress.writeToParcel(parcel, flags)
        parcel.writeString(distance)
        parcel.writeInt(trafficType)
        parcel.writeString(createTime)
        parcel.writeString(startTime)
        parcel.writeInt(serviceMin)
        parcel.writeString(orderSN)
        parcel.writeInt(process)
        parcel.writeDouble(balance)
        parcel.writeInt(payOnBehalf)
        parcel.writeLong(payExpireTime)
        parcel.writeInt(couponId)
        parcel.writeDouble(servicePrice)
        parcel.writeDouble(discount)
        parcel.writeDouble(travelTotalPrice)
        parcel.writeDouble(payPrice)
        parcel.writeString(receivingTime)
        parcel.writeString(setOutTime)
        parcel.writeString(arriveTime)
        parcel.writeString(arriveLng)
        parcel.writeString(arriveLat)
        parcel.writeString(arriveAddress)
        parcel.writeString(arriveImage)
        parcel.writeString(serviceStartTime)
        parcel.writeString(behalfTimeoutSeconds)
        parcel.writeString(serviceEndTime)
        parcel.writeString(serviceEndImage)
        parcel.writeString(serviceEndAddress)
        parcel.writeString(serviceEndLng)
        parcel.writeString(serviceEndLat)
        parcel.writeString(remark)
        parcel.writeInt(hasComment)
        parcel.writeInt(thirdPartyPayment)
        parcel.writeString(rejectReason)
    }

    // Returns 0 because the written data holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }


    // Naming the companion CREATOR makes Kotlin expose a static CREATOR field on OrderItemBean.
    // Android looks up that field when it rebuilds the object from a Parcel.
    companion object CREATOR : Parcelable.Creator<OrderItemBean> {
        override fun createFromParcel(parcel: Parcel): OrderItemBean {
            val id = parcel.readInt()
            // Reads back the count that writeToParcel wrote before the goods. The ArrayList is
            // created with exactly that capacity.
            val size = parcel.readInt()
            val goods = ArrayList<OrderGoods>(size)
            for (i in 0 until size) {
                // Each call reads one item's fields from the parcel's current position. The items
                // come back in the order they were written.
                goods.add(OrderGoods.CREATOR.createFromParcel(parcel))
            }
            // The arguments are positional and follow the write order in writeToParcel one for
            // one. Each readString()!! throws a NullPointerException if the parcel holds a null
            // string in that slot.
            return OrderItemBean(
                id,
                goods,
                parcelableCreator<OrderCoachInfoBean>().createFromParcel(parcel),
                parcelableCreator<Address>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested length with every slot null, for use by Parcel when it
         * rebuilds OrderItemBean arrays.
         */
        override fun newArray(size: Int): Array<OrderItemBean?> = arrayOfNulls(size)
    }

}
