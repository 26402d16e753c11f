/*
 * Holds one therapist record as Gson parses it from JSON, with each property bound to a response
 * key through @SerializedName, and lets it be passed between Android components as a Parcelable.
 * writeToParcel writes the properties in declaration order, and the secondary constructor reads
 * them back in that same order; CREATOR calls that constructor when the platform rebuilds an
 * instance. The two orders must stay in step. Adding, removing or reordering a property needs the
 * same change in both places, or every later value is read from the wrong slot.
 */
package com.midalio.anmo.network.entities.artificer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property. This
 * includes the mutable collectNum and isCollect, so changing either one after the object is placed
 * in a hash-based collection changes its hash. The last three properties default to null when a
 * Kotlin caller leaves them out.
 */
data class Therapist(
    /**
     * 门店或服务地址
     */
    @SerializedName("address")
    val address: String,
    @SerializedName("admin_add")
    val adminAdd: Int,
    @SerializedName("admin_id")
    val adminId: Int,
    /**
     * 审核回复
     */
    @SerializedName("audit_reason")
    val auditReason: String,
    /**
     * 汽车上门服务费
     */
    @SerializedName("car_price")
    val carPrice: Double,
    @SerializedName("city")
    val city: String,
    @SerializedName("city_id")
    val cityId: Int,
    /**
     * 按摩师名字
     */
    @SerializedName("coach_name")
    val coachName: String,
    @SerializedName("coach_type_status")
    val coachTypeStatus: Int,
    /**
     * 被收藏数量
     */
    @SerializedName("collect_num")
    var collectNum: Int,
    /**
     * 按摩师评论数量
     */
    @SerializedName("comment_num")
    val commentNum: Int,
    @SerializedName("create_time")
    val createTime: Int,
    /**
     * 距离
     */
    @SerializedName("distance")
    val distance: String,
    @SerializedName("end_time")
    val endTime: String,
    @SerializedName("flag")
    val flag: Int,
    @SerializedName("id")
    val id: Int,
    /**
     * 身份证正反面
     */
    @SerializedName("id_card")
    val idCard: List<String>,
    /**
     * 按摩师编号
     */
    @SerializedName("id_code")
    val idCode: String,
    /**
     * 是否被当前用户收藏
     */
    @SerializedName("is_collect")
    var isCollect: Int,
    @SerializedName("is_update")
    val isUpdate: Int,
    @SerializedName("is_virtual")
    val isVirtual: Int,
    /**
     * 是否上班
     */
    @SerializedName("is_work")
    val isWork: Int,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("license")
    val license: List<String>,
    @SerializedName("lng")
    val lng: String,
    @SerializedName("mobile")
    val mobile: String,
    /**
     * 按摩次数
     */
    @SerializedName("order_num")
    val orderNum: Int,
    /**
     * 排序
     */
    @SerializedName("sale_sort")
    val saleSort: Int,
    /**
     * 服务图片
     */
    @SerializedName("self_img")
    val selfImg: List<String>,
    /**
     * 上门服务费
     */
    @SerializedName("service_price")
    val servicePrice: Double,
    /**
     * 服务中
     */
    @SerializedName("serviceing")
    val serviceing: Int,
    @SerializedName("sex")
    val sex: Int,
    /**
     * 审核内容
     */
    @SerializedName("sh_text")
    val shText: String,
    /**
     * 审核时间
     */
    @SerializedName("sh_time")
    val shTime: Int,
    /**
     * 星级
     */
    @SerializedName("star")
    val star: Double,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("status")
    val status: Int,
    /**
     * SPA 经营描述 按摩师的个性签名
     */
    @SerializedName("text")
    val text: String,
    @SerializedName("text_type")
    val textType: Int,
    @SerializedName("uniacid")
    val uniacid: Int,
    @SerializedName("user_id")
    val userId: Int,
    /**
     * 视频
     */
    @SerializedName("video")
    val video: String,
    @SerializedName("work_img")
    val workImg: String,
    @SerializedName("work_time")
    val workTime: String,
    /**
     * 显示按摩师身份证标识
     */
    @SerializedName("sub_name_code")
    val displayNameIdentity: String? = null,
    /**
     * 单位名称
     */
    @SerializedName("company_name")
    val inc: String? = null,
    /**
     * 单位执照
     */
    @SerializedName("license_image")
    val incImg: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Therapist> {
            // Delegates to the Parcel constructor, so the read order is defined in one place only.
            override fun createFromParcel(parcel: Parcel): Therapist =
                Therapist(parcel)

            // Returns an array of the requested size with every slot null, for code that unparcels
            // arrays of Therapist.
            override fun newArray(size: Int): Array<Therapist?> =
                arrayOfNulls(size)
        }
    }

    // Reads values by position, so each read must match the write at the same position in
    // writeToParcel. For example, the third read is an Int because adminId is the third value
    // written. Strings and lists for non-null properties are asserted with !!, so a null in one of
    // those slots throws NullPointerException here. The final three readString calls stay nullable
    // to match the optional properties.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Zero means the parceled data carries no file descriptors.
    override fun describeContents(): Int = 0

    // Writes every property in constructor order. flags is not consulted because no property is
    // itself a Parcelable that would need it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(address)
            writeInt(adminAdd)
            writeInt(adminId)
            writeString(auditReason)
            writeDouble(carPrice)
            writeString(city)
            writeInt(cityId)
            writeString(coachName)
            writeInt(coachTypeStatus)
            // collectNum and isCollect are vars, so their current values are written, not the
            // values Gson originally parsed.
            writeInt(collectNum)
            writeInt(commentNum)
            writeInt(createTime)
            writeString(distance)
            writeString(endTime)
            writeInt(flag)
            writeInt(id)
            // writeStringList pairs with createStringArrayList in the constructor, which returns a
            // new ArrayList for the List property.
            writeStringList(idCard)
            writeString(idCode)
            writeInt(isCollect)
            writeInt(isUpdate)
            writeInt(isVirtual)
            writeInt(isWork)
            writeString(lat)
            writeStringList(license)
            writeString(lng)
            writeString(mobile)
            writeInt(orderNum)
            writeInt(saleSort)
            writeStringList(selfImg)
            // Prices and star are written as doubles. The reads must use readDouble at exactly
            // these positions, or the later values shift.
            writeDouble(servicePrice)
            writeInt(serviceing)
            writeInt(sex)
            writeString(shText)
            writeInt(shTime)
            writeDouble(star)
            writeString(startTime)
            writeInt(status)
            writeString(text)
            writeInt(textType)
            writeInt(uniacid)
            writeInt(userId)
            writeString(video)
            writeString(workImg)
            writeString(workTime)
            // The optional properties go last. writeString accepts null and readString returns it
            // as null, so absent values come back as null after the round trip.
            writeString(displayNameIdentity)
            writeString(inc)
            writeString(incImg)
        }
    }
}
