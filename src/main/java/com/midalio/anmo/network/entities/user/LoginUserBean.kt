/*
 * Login response holding an autograph string and the user's data, which stays null when it is
 * absent.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

data class LoginUserBean(
    @SerializedName("autograph")var autograph:String = "",
    @SerializedName("data") var data: UserBean?=null)
