/*
 * Handles taps on life photo cells. Only an empty-path cell sets pictureType and opens the picker.
 */
package com.midalio.anmo.usercenter.ui.artificer

import com.drake.brv.BindingAdapter

class PickLifePhotoClick(
    private val activity: ApplyArtificerActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val path = holder.getModel<String>()
        if (path.isEmpty()) {
            activity.pictureType = 6
            // Asks for the free slots. With three entries, 9 - 2 = 7 are allowed.
            activity.showPictureSelect(9 - (activity.lifePhotos.size - 1), true)
        }
    }
}
