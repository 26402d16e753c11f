/*
 * Routes the image-choice popup's two options. Camera starts ShootActivity for a result when
 * isVideo is set, and otherwise the activity's takePicture launcher. Gallery calls selectVideo, or
 * selectPicture with the stored maximum count and multiple-selection flag.
 */
package com.midalio.anmo.usercenter.ui.artificer

import androidx.activity.result.launch
import com.midalio.anmo.base.ui.common.ShootActivity
import com.midalio.anmo.usercenter.pop.PopChooseImage

class PictureChooseListener(
    private val isVideo: Boolean,
    private val activity: ApplyArtificerActivity,
    private val maxSelectNum: Int,
    private val isMultiple: Boolean
) : PopChooseImage.OnPopChooseImageListener {

    override fun onOpenCamera() {
        if (isVideo) {
            ShootActivity.actionStartForResult(activity, 0x102, 0x1)
        } else {
            activity.takePicture.launch()
        }
    }

    override fun onOpenGallery() {
        if (isVideo) {
            activity.selectVideo()
        } else {
            activity.selectPicture(maxSelectNum, isMultiple)
        }
    }
}
