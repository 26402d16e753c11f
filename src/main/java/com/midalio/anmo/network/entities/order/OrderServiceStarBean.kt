/*
 * Holds the star rating for one service, sent in the service_star list of RequestOrderComment. It
 * is parcelled as an int id followed by a double star, and CREATOR must read them in that order.
 */
package com.midalio.anmo.network.entities.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/*
* 订单 评价 参数
* */
data class OrderServiceStarBean (
    @SerializedName("service_id")
    val id: Int, // 服务id
    @SerializedName("star")
    val star: Double // 服务评论星级
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeDouble(star)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderServiceStarBean> = object : Parcelable.Creator<OrderServiceStarBean> {
            // Reads the id and then the star, the same order writeToParcel uses; no value is
            // checked, so any star passes through unchanged.
            override fun createFromParcel(source: Parcel): OrderServiceStarBean = OrderServiceStarBean(
                source.readInt(),
                source.readDouble()
            )
            override fun newArray(size: Int): Array<OrderServiceStarBean?> = arrayOfNulls(size)
        }
    }
}
