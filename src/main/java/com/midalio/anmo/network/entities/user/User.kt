/*
 * User holds four fields that Gson fills from JSON through @SerializedName keys, and it can be
 * passed between Android components as a Parcelable. writeToParcel stores the fields in a fixed
 * order, Creator rebuilds a User by reading them in that same order, and CREATOR exposes that
 * Creator.
 */
package com.midalio.anmo.network.entities.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class User (
    @SerializedName("avatarUrl")
    val avatarUrl: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("invitation_code")
    val invitationCode: String,
    @SerializedName("nickName")
    val nickName: String
) : Parcelable{
    /**
     * The order avatarUrl, id, invitationCode, nickName must match the reads in createFromParcel,
     * or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeInt(id)
        parcel.writeString(invitationCode)
        parcel.writeString(nickName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Each !! throws if the parcel holds a null string at that position.
            return User(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
