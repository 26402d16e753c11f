/*
 * Wraps a possibly null list of BannerBean so it can travel through a Parcel. writeToParcel writes
 * a presence flag, then the size, then each banner through BannerBean's own writer. CREATOR reads
 * them back in that same order, so the two must change together.
 */
package com.midalio.anmo.network.entities.home

import android.os.Parcel
import android.os.Parcelable

//首页轮播图bean
data class HomeBannerBean(var banner : List<BannerBean>? = null) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HomeBannerBean> {
        override fun createFromParcel(parcel: Parcel): HomeBannerBean {
            // A leading 0 marks a null list, otherwise the size and the items follow
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                // With flag 1 and size 2, the loop performs two BannerBean reads, and the list is
                // sized to match.
                val size = parcel.readInt()
                val items = ArrayList<BannerBean>(size)
                repeat(size) {
                    items.add(BannerBean.CREATOR.createFromParcel(parcel))
                }
                items
            }
            return HomeBannerBean(list)
        }

        override fun newArray(size: Int): Array<HomeBannerBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy of the var lets the null check smart-cast to a non-null list.
        val list = banner
        parcel.apply {
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                for (bean in list) {
                    bean.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
