/*
 * Handles taps on certificate cells. Only the empty placeholder reacts, by setting pictureType and
 * opening the picker.
 */
package com.midalio.anmo.usercenter.ui.artificer

import com.drake.brv.BindingAdapter

class PickCertificatePhotoClick(
    private val activity: ApplyArtificerActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val path = holder.getModel<String>()
        if (path.isEmpty()) {
            activity.pictureType = 4
            // Asks for the free slots. With four entries, three photos are counted, so 15 - 3 =
            // 12.
            activity.showPictureSelect(15 - (activity.certificatePhotos.size - 1), true)
        }
    }
}
