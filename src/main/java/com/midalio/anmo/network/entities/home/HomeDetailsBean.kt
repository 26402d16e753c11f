/*
 * Holds one home item's details, read from JSON by Gson through the SerializedName keys, and lets
 * it pass between Android components as a Parcelable. writeToParcel writes the fields in one fixed
 * order, and Creator.createFromParcel reads them back in that same order. A change to either
 * method must be mirrored in the other, or every later field is misread. The explain list is
 * written as a count followed by each TitleValueBean's own parcel data.
 */
package com.midalio.anmo.network.entities.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.midalio.anmo.network.entities.TitleValueBean

data class HomeDetailsBean (

		@SerializedName("act_option") val actOption : String,
		@SerializedName("act_type") val actType : Int,
		@SerializedName("com_balance") val comBalance : Int,
		@SerializedName("cover") val cover : String,
		@SerializedName("create_time") val createTime : Int,
		@SerializedName("create_time_text") val createTimeText : String,
		@SerializedName("explain") val explain : List<TitleValueBean>,
		@SerializedName("id") val id : Int,
		@SerializedName("imgs") val imgs : List<String>,
		@SerializedName("init_price") val initPrice : Int,
		@SerializedName("introduce") val introduce : String,
		@SerializedName("introduce_img_url") val introduceImgUrl : String,
		@SerializedName("introduce_img_more_url") val introduceImages : String,
		@SerializedName("lock") val lock : Int,
		@SerializedName("max_time") val maxTime : Int,
		@SerializedName("notice") val notice : String,
		@SerializedName("price") val price : Double,
		@SerializedName("sale") val sale : Int,
		@SerializedName("star") val star : Double,
		@SerializedName("status") val status : Int,
		@SerializedName("sub_title") val subTitle : String,
		@SerializedName("tags") val tags : String,
		@SerializedName("time_long") val timeLong : Int,
		@SerializedName("title") val title : String,
		@SerializedName("top") val top : Int,
		@SerializedName("total_sale") val totalSale : Int,
		@SerializedName("true_sale") val trueSale : Int,
		@SerializedName("uniacid") val uniacid : Int
) : Parcelable {
	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(actOption)
		out.writeInt(actType)
		out.writeInt(comBalance)
		out.writeString(cover)
		out.writeInt(createTime)
		out.writeString(createTimeText)
		// The reader needs this count to know how many TitleValueBean records follow, since the
		// parcel has no list marker of its own. For example, two entries give 2 and then two
		// records.
		out.writeInt(explain.size)
		explain.forEach {
			it.writeToParcel(out, flags)
		}
		out.writeInt(id)
		// writeStringList stores its own length, so no separate count is needed here;
		// createStringArrayList reads it back.
		out.writeStringList(imgs)
		out.writeInt(initPrice)
		out.writeString(introduce)
		out.writeString(introduceImgUrl)
		out.writeString(introduceImages)
		out.writeInt(lock)
		out.writeInt(maxTime)
		out.writeString(notice)
		out.writeDouble(price)
		out.writeInt(sale)
		out.writeDouble(star)
		out.writeInt(status)
		out.writeString(subTitle)
		out.writeString(tags)
		out.writeInt(timeLong)
		out.writeString(title)
		out.writeInt(top)
		out.writeInt(totalSale)
		out.writeInt(trueSale)
		out.writeInt(uniacid)
	}

	class Creator : Parcelable.Creator<HomeDetailsBean> {
		override fun createFromParcel(parcel: Parcel): HomeDetailsBean {
			// Each String read uses !!, so a null string written for any of these fields makes
			// this method throw.
			var actOption: String = parcel.readString()!!
			var actType: Int = parcel.readInt()
			var comBalance: Int = parcel.readInt()
			var cover: String = parcel.readString()!!
			var createTime: Int = parcel.readInt()
			var createTimeText: String = parcel.readString()!!
			// This read must come right after createTimeText and before id, matching the write
			// order.
			val explanSize = parcel.readInt()
			var explain: ArrayList<TitleValueBean> = ArrayList(explanSize)
			for (i in 0 until explanSize) {
				// Each call must consume exactly the bytes that TitleValueBean.writeToParcel
				// produced, or the following id and imgs reads go out of step.
				explain.add(TitleValueBean.CREATOR.createFromParcel(parcel))
			}
			var id: Int = parcel.readInt()
			var imgs: List<String> = parcel.createStringArrayList()!!
			var initPrice: Int = parcel.readInt()
			var introduce: String = parcel.readString()!!
			var introduceImgUrl: String = parcel.readString()!!
			var introduceImages: String = parcel.readString()!!
			var lock: Int = parcel.readInt()
			var maxTime: Int = parcel.readInt()
			var notice: String = parcel.readString()!!
			var price: Double = parcel.readDouble()
			var sale: Int = parcel.readInt()
			var star: Double = parcel.readDouble()
			var status: Int = parcel.readInt()
			var subTitle: String = parcel.readString()!!
			var tags: String = parcel.readString()!!
			var timeLong: Int = parcel.readInt()
			var title: String = parcel.readString()!!
			var top: Int = parcel.readInt()
			var totalSale: Int = parcel.readInt()
			var trueSale: Int = parcel.readInt()
			var uniacid: Int = parcel.readInt()

			return HomeDetailsBean(
					actOption, actType, comBalance, cover, createTime,
					createTimeText, explain, id, imgs, initPrice,
					introduce, introduceImgUrl, introduceImages, lock, maxTime,
					notice, price, sale, star, status,
					subTitle, tags, timeLong, title, top,
					totalSale, trueSale, uniacid
			)
		}

		/**
		 * Used by the framework to allocate arrays of this type; the slots start as null.
		 */
		override fun newArray(size: Int): Array<HomeDetailsBean?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<HomeDetailsBean> = Creator()
	}
}
