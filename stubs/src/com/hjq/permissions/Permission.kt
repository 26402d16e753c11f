// Stand-in for XXPermissions (com.hjq.permissions, not served by any registry) used by the app.
package com.hjq.permissions

/** Names of the dangerous permissions the app asks for. */
object Permission {
    const val ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION"
    const val ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION"
    const val CAMERA = "android.permission.CAMERA"
    const val READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES"
    const val READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO"
    const val READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO"
}
