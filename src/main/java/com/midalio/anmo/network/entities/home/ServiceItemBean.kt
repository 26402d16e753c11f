/*
 * Holds one service item as Gson maps it from JSON keys, and lets it pass between Android
 * components as a Parcelable. writeToParcel writes the seventeen fields in constructor order, and
 * CREATOR rebuilds the object by reading them back in that same order, so the two sequences must
 * always change together.
 */
package com.midalio.anmo.network.entities.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ServiceItemBean(
    //项目ID
    @SerializedName("id")
    val id: Int,
    //标题
    @SerializedName("title")
    var title: String,
    //封面
    @SerializedName("cover")
    var cover: String,
    //项目价格
    @SerializedName("price")
    var price: Double,
    @SerializedName("sale")
    var sale: Int,
    //真实销量
    @SerializedName("true_sale")
    var trueSale: Int,
    //总销量
    @SerializedName("total_sale")
    var totalSale: Int,
    //时长
    @SerializedName("time_long")
    var timeLong: Int,
    //最大服务时长
    @SerializedName("max_time")
    var maxTime: Int,
    //状态
    @SerializedName("status")
    var status: Int,
    //项目图片数组
    @SerializedName("imgs")
    var imgs: MutableList<String>,
    @SerializedName("lock")
    var lock: Int,
    //初始价格
    @SerializedName("init_price")
    var initPrice: Int,
    //子标题
    @SerializedName("sub_title")
    var subTitle: String,
    @SerializedName("service_num")
    var serviceNum: Int,
    //标签
    @SerializedName("tags")
    var tags: String,
    //活动类型
    @SerializedName("act_type")
    val serviceType: Int
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceItemBean> = object : Parcelable.Creator<ServiceItemBean> {
            // Arguments are positional, so each read must match the write at the same position in
            // writeToParcel. For example, the fourth value uses readDouble because price is
            // written with writeDouble. The non-null assertions require that title, cover, imgs,
            // subTitle and tags were non-null when written, or reading throws.
            override fun createFromParcel(source: Parcel) = ServiceItemBean(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readDouble(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.createStringArrayList()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt()
            )
            // Parcel calls this when unmarshalling arrays; every slot starts as null and is filled
            // afterwards.
            override fun newArray(size: Int) = arrayOfNulls<ServiceItemBean>(size)
        }
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(cover)
        dest.writeDouble(price)
        dest.writeInt(sale)
        dest.writeInt(trueSale)
        dest.writeInt(totalSale)
        dest.writeInt(timeLong)
        dest.writeInt(maxTime)
        dest.writeInt(status)
        // writeStringList pairs with createStringArrayList at the same position in
        // createFromParcel.
        dest.writeStringList(imgs)
        dest.writeInt(lock)
        dest.writeInt(initPrice)
        dest.writeString(subTitle)
        dest.writeInt(serviceNum)
        dest.writeString(tags)
        dest.writeInt(serviceType)
    }
}
