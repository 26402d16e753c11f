package com.midalio.anmo.network.entities.order

import com.google.gson.annotations.SerializedName

/**
 * Each field maps from its JSON key through SerializedName, and num is the only var. Gson skips
 * the serviceId default, so a missing key gives 0 or null.
 */
data class Midalio(
    @SerializedName("title")
    val title: String,
    @SerializedName("act_type")
    val type: Int,
    @SerializedName("all_price")
    val actualPrice: Int,
    @SerializedName("coach_id")
    val artisanId: Int,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("init_price")
    val originalPrice: Int,
    @SerializedName("num")
    var num: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("service_id")
    val serviceId: Int = 0,
    @SerializedName("time_long")
    val serviceLong: Int,
    @SerializedName("total_sale")
    val soldCount: Int,
    @SerializedName("true_price")
    val truePrice: Int
) {
    // What a checkout row (item_midalio) shows: the service picture and name, its duration, the
    // price of the ordered quantity and the original price; number is the ordered quantity (num).
    val workImg: String get() = cover
    val technicianName: String get() = title
    val projectName: String get() = title
    val times: Long? get() = num.toLong()
    val timeConsuming: Long? get() = serviceLong.toLong()
    val salePrice: Int get() = total(true)
    var number: Int
        get() = num
        set(value) {
            num = value
        }

    fun total(original: Boolean): Int = (if (original) originalPrice else price) * num
}
