/*
 * Deletes the tapped life photo from the activity's list, notifies the adapter, and then calls
 * enableButton.
 */
package com.midalio.anmo.usercenter.ui.artificer

import com.drake.brv.BindingAdapter

class RemoveLifePhotoClick(
    private val activity: ApplyArtificerActivity,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val path = holder.getModel<String>()
        activity.lifePhotos.removeAt(holder.modelPosition)
        adapter.notifyItemRemoved(holder.modelPosition)
        // Rebinds the last item so the placeholder's count label reflects the removal.
        adapter.notifyItemChanged(activity.lifePhotos.size - 1)
        activity.enableButton()
    }
}
