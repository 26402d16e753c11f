/*
 * Deletes the tapped certificate photo from the activity's list, tells the adapter, and then has
 * the activity update its button through enableButton.
 */
package com.midalio.anmo.usercenter.ui.artificer

import com.drake.brv.BindingAdapter

class RemoveCertificatePhotoClick(
    private val activity: ApplyArtificerActivity,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val path = holder.getModel<String>()
        activity.certificatePhotos.removeAt(holder.modelPosition)
        adapter.notifyItemRemoved(holder.modelPosition)
        // Rebinds the last item so the placeholder's count label matches the shorter list.
        adapter.notifyItemChanged(activity.certificatePhotos.size - 1)
        activity.enableButton()
    }
}
