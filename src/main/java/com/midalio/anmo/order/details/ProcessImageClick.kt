/*
 * Opens a full-screen preview of the clicked timeline step's single image, using the scene as
 * context. The more and download buttons are hidden, and drag-to-close works both downwards and
 * upwards.
 */
package com.midalio.anmo.order.details

import cc.shinichi.library.ImagePreview
import com.drake.brv.BindingAdapter

internal class ProcessImageClick(
    private val scene: OrderDetailsScene,
): (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val item = p1.model as OrderDetailsScene.ProcessItem
        ImagePreview.instance
            .setContext(scene)
            .setIndex(0)
            .setImage(item.image)
            .setShowMore(false)
            .setShowDownButton(false)
            .setEnableDragClose(true)
            .setEnableUpDragClose(true)
            .start()
    }
}
