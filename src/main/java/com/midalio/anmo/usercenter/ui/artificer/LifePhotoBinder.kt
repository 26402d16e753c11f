/*
 * Binds one cell of the life photo grid. A non-empty path shows the image with rounded corners. An
 * empty path shows the default group and a count out of 9, taken from the activity's lifePhotos
 * list; for example, three entries give 2/9.
 */
package com.midalio.anmo.usercenter.ui.artificer

import androidx.core.view.isVisible

import com.drake.brv.BindingAdapter
import com.midalio.anmo.base.extension.loadRoundImage
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.usercenter.databinding.ItemPictureSelectBinding

class LifePhotoBinder(
    private val activity: ApplyArtificerActivity
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val path = holder.getModel<String>()
        val binding = holder.getBinding<ItemPictureSelectBinding>()
        // The two flags are opposite, so only one group shows for a given path.
        binding.groupDefault.isVisible = path.isEmpty()
        binding.groupPicture.isVisible = path.isNotEmpty()

        if (path.isNotEmpty()) {
            binding.ivPicture.loadRoundImage(path, 6.pt)
        } else {
            // The last item is the "add" placeholder, so it is not counted
            binding.tvCount.text = "${activity.lifePhotos.size - 1}/9"
        }
    }
}
