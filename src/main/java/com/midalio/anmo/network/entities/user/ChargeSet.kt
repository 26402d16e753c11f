/*
 * Describes one charge option read from JSON, keeping price and true_price as separate Doubles;
 * Gson fills each immutable field by its key.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

/**
 * With no defaults there is no no-arg constructor, so Gson builds the object without calling this
 * constructor and sets each field directly by its key.
 */
data class ChargeSet(@field:SerializedName("create_time")
                     val createTime: String,
                     @field:SerializedName("id")
                     val id: Int,
                     @field:SerializedName("price")
                     val price: Double,
                     @field:SerializedName("status")
                     val status: Int,
                     @field:SerializedName("title")
                     val title: String,
                     @field:SerializedName("top")
                     val top: Int,
                     @field:SerializedName("true_price")
                     val truePrice: Double,
                     @field:SerializedName("uniacid")
                     val uniacid: Int)
