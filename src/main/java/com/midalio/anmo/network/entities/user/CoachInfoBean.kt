/*
 * Carries a coach record that Gson decodes from JSON, each property bound to a snake_case key
 * through @SerializedName, and lets that record pass between Android components as a Parcelable.
 * writeToParcel flattens the properties into a Parcel in constructor order, and the nested Creator
 * rebuilds the object by reading the same sequence back by position into the constructor. The
 * companion's CREATOR is where the platform finds that Creator, so all three must change together
 * when a property is added, removed or reordered.
 */
package com.midalio.anmo.network.entities.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Only coachLevel has a default; coachLevel, isCollect and merchant are var, so only those three
 * can change after decoding or unparcelling.
 */
data class CoachInfoBean(
    @SerializedName("address")
    val address: String,
    @SerializedName("admin_add")
    val adminAdd: Int,
    @SerializedName("admin_id")
    val adminId: Int,
    @SerializedName("car_price")
    val carPrice: Double,
    @SerializedName("city")
    val city: String,
    @SerializedName("city_id")
    val cityId: Int,
    @SerializedName("coach_name")
    val coachName: String,
    @SerializedName("collect_num")
    val collectNum: Int,
    @SerializedName("comment_num")
    val commentNum: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("end_time")
    val endTime: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("id_card")
    val idCard: List<String>,
    @SerializedName("id_code")
    val idCode: String,
    @SerializedName("is_update")
    val isUpdate: Int,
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
    @SerializedName("order_num")
    val orderNum: Int,
    @SerializedName("self_img")
    val selfImg: List<String>,
    @SerializedName("service_price")
    val servicePrice: Double,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("sh_text")
    val shText: String,
    @SerializedName("sh_time")
    val shTime: Int,
    @SerializedName("star")
    val star: Float,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("uniacid")
    val uniacid: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("video")
    val video: String,
    @SerializedName("work_img")
    val workImg: String,
    @SerializedName("work_time")
    val workTime: Int,
    @SerializedName("coach_level")
    var coachLevel: CoachLevel? = null,
    @SerializedName("distance")
    val distance: String,
    @SerializedName("near_time")
    val nearTime: String,
    @SerializedName("text_type")
    val textType: Int,
    @SerializedName("coach_type_status")
    val coachTypeStatus: Int,
    @SerializedName("is_collect")
    var isCollect: Int,
    @SerializedName("store_name")
    var merchant: String) : Parcelable {

    // The Parcel holds no field names, so reading depends purely on position: adding a write here
    // without the matching read in createFromParcel shifts every later value, and an Int could
    // then be read where a String was written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every string and list written from here on must be non-null, because createFromParcel
        // applies !! to each read, and a null written here comes back as null and throws there.
        parcel.writeString(address)
        parcel.writeInt(adminAdd)
        parcel.writeInt(adminId)
        parcel.writeDouble(carPrice)
        parcel.writeString(city)
        parcel.writeInt(cityId)
        parcel.writeString(coachName)
        parcel.writeInt(collectNum)
        parcel.writeInt(commentNum)
        parcel.writeInt(createTime)
        parcel.writeString(endTime)
        parcel.writeInt(id)
        parcel.writeStringList(idCard)
        parcel.writeString(idCode)
        parcel.writeInt(isUpdate)
        parcel.writeInt(isWork)
        parcel.writeString(lat)
        parcel.writeStringList(license)
        parcel.writeString(lng)
        parcel.writeString(mobile)
        parcel.writeInt(orderNum)
        parcel.writeStringList(selfImg)
        parcel.writeDouble(servicePrice)
        parcel.writeInt(sex)
        parcel.writeString(shText)
        parcel.writeInt(shTime)
        parcel.writeFloat(star)
        parcel.writeString(startTime)
        parcel.writeInt(status)
        parcel.writeString(text)
        parcel.writeInt(uniacid)
        parcel.writeInt(userId)
        parcel.writeString(video)
        parcel.writeString(workImg)
        parcel.writeInt(workTime)
        // Presence flag followed by the level itself
        val coachLevel = this.coachLevel
        // With a null level only the flag 0 is written, so distance comes next in the stream. With
        // a level, 1 is written and then the level's own fields, which CoachLevel.CREATOR must
        // consume exactly.
        if (coachLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coachLevel.writeToParcel(parcel, flags)
        }
        parcel.writeString(distance)
        parcel.writeString(nearTime)
        parcel.writeInt(textType)
        parcel.writeInt(coachTypeStatus)
        parcel.writeInt(isCollect)
        parcel.writeString(merchant)
    }

    // Returns 0 because no property holds a file descriptor, which is what this bitmask would
    // otherwise mark.
    override fun describeContents(): Int {
        return 0
    }

    // Holds no state; the platform uses the single instance created in the companion.
    class Creator : Parcelable.Creator<CoachInfoBean> {
        /**
         * Reads values in the same order writeToParcel wrote them. For coachLevel the flag is read
         * first, and any non-zero flag passes the following bytes to CoachLevel.CREATOR before
         * distance is read.
         */
        override fun createFromParcel(parcel: Parcel): CoachInfoBean {
            return CoachInfoBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else CoachLevel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!)
        }

        /**
         * Used when a Parcel carries an array of these beans; the caller fills the null slots.
         */
        override fun newArray(size: Int): Array<CoachInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoachInfoBean> = Creator()
    }

}
