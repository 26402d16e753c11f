/*
 * Update-check response whose integer flags are exposed as Booleans by computed getters.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

data class AppVersion(
    @SerializedName("click_cancle") val overtakeInt: Int,
    @SerializedName("isUpdate") val forcedInt: Int,
    @SerializedName("version") val details: Version,
    @SerializedName("download_url") val downloadUrl: String,
    @SerializedName("version_red_new") val tips: Int
) {
    /**
     * Only 1 means true, so 0, 2 or any other value gives false, as in the other getters.
     */
    val forced
        get() = forcedInt == 1

    val showDot
        get() = tips == 1

    val overtake
        get() = overtakeInt == 1
}
