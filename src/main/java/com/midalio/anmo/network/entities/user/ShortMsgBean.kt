/*
 * Wraps an optional User so it can be passed as a Parcelable, writing an int flag that tells the
 * reader whether user data follows.
 */
package com.midalio.anmo.network.entities.user

import android.os.Parcel
import android.os.Parcelable

data class ShortMsgBean (var user:User? = null):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (user == null){
            parcel.writeInt(0)
        }else{
            // The flag 1 must come before the user's own fields, because createFromParcel reads it
            // first to decide whether to call User.CREATOR.
            parcel.writeInt(1)
            user?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShortMsgBean> {
        override fun createFromParcel(parcel: Parcel): ShortMsgBean {
            // A leading 0 marks a missing user
            return ShortMsgBean(
                if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ShortMsgBean?> {
            return arrayOfNulls(size)
        }
    }

}
