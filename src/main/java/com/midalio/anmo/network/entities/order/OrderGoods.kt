/*
 * Holds one goods line of an order, filled by Gson from the JSON keys in the SerializedName
 * annotations and passed between Android components as a Parcelable. writeToParcel writes the
 * twelve fields in constructor order, and CREATOR reads them back with the same sequence of int,
 * string and double reads, so the two must always change together.
 */
package com.midalio.anmo.network.entities.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/*
* 订单商品库
* */
data class OrderGoods (
    @SerializedName("id")
    val id: Int,
    @SerializedName("goods_id")
    val goodsId: Int,
    @SerializedName("goods_name")
    val goodsName: String,
    @SerializedName("goods_cover")
    val goodsCover: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("num")
    val num: Int, // 商品 数量
    @SerializedName("coach_id")
    val coachId: Int, // 技师 id
    @SerializedName("time_long")
    val timeLong: Int, // 时长
    @SerializedName("can_refund_num")
    val canRefundNum: Int, // 可退电子券 数量
    @SerializedName("true_price")
    val truePrice: Double, // 实际 支付 钱数
    @SerializedName("star")
    var star: Double = 5.0, // 评价 参数
    @SerializedName("refund_num")
    val refundNum: Int // 已退数量
) : Parcelable {

    /**
     * Parcel data carries no field names, so this write order is the only thing tying each value
     * to its field when CREATOR reads it back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(goodsId)
        writeString(goodsName)
        writeString(goodsCover)
        writeDouble(price)
        writeInt(num)
        writeInt(coachId)
        writeInt(timeLong)
        writeInt(canRefundNum)
        writeDouble(truePrice)
        // star is the only var, defaulting to 5.0; it is written like the others, so a rating set
        // before parcelling comes back unchanged.
        writeDouble(star)
        writeInt(refundNum)
    }

    /**
     * Returns 0 because no file descriptors are stored in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderGoods> = object : Parcelable.Creator<OrderGoods> {
            // The !! on each readString makes unparcelling throw a NullPointerException if null
            // was written for the name or the cover.
            override fun createFromParcel(source: Parcel): OrderGoods = OrderGoods(
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readDouble(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readDouble(),
                source.readDouble(),
                source.readInt()
            )
            // Returns an array of nulls that the platform fills in when it reads a parcelled
            // array.
            override fun newArray(size: Int): Array<OrderGoods?> = arrayOfNulls(size)
        }
    }
}
