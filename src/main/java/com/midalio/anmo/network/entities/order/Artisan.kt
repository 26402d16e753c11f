package com.midalio.anmo.network.entities.order

import com.google.gson.annotations.SerializedName

//艺人实体
data class Artisan(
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
    @SerializedName("is_virtual")
    val isVirtual: Int,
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
    val star: Double,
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
    val workTime: Int
)
