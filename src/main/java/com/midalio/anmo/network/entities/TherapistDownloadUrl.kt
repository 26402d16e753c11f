/*
 * Wraps one string value taken from the JSON key down_android_url.
 */
package com.midalio.anmo.network.entities

import com.google.gson.annotations.SerializedName

data class TherapistDownloadUrl(@SerializedName("down_android_url") val downloadUrl: String)
