/*
 * Holds the pid and code parsed from OpenInstall data, empty by default.
 */
package com.midalio.anmo.ui

import com.google.gson.annotations.SerializedName

data class OpenInstallConfig(
  @SerializedName("pid") val pid: String = "",
  @SerializedName("code") val code: String = ""
)
