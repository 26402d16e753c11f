/*
 * Binds one step of the order progress timeline. The circle and description depend on whether the
 * step has been reached, and the title comes from the step's OrderProcess value. The time, address
 * and picture rows appear only when their text is non-empty. The ServiceFinish step also hides the
 * spacer, removes the location's bottom margin and shows its line only once reached.
 */
package com.midalio.anmo.order.details

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.drake.brv.BindingAdapter
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.loadRoundImage
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.network.entities.order.OrderProcess
import com.midalio.anmo.order.databinding.ItemOrderDetailsProcessBinding
import com.midalio.anmo.res.R
import com.noober.background.drawable.DrawableCreator
import android.view.ViewGroup

internal object ProcessBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemOrderDetailsProcessBinding>()
        val item = holder.model as OrderDetailsScene.ProcessItem
        // Reached steps get a solid color_2AA894 circle and hide the description. Pending steps
        // get a white circle with a 1pt color_2AA894 outline and show the description.
        if (item.processed) {
            binding.circle.background = DrawableCreator.Builder()
                .setCornersRadius(8f.pt)
                .setSolidColor(R.color.color_2AA894.asColorInt)
                .build()
            binding.tvDesc.isVisible = false
        } else {
            binding.circle.background = DrawableCreator.Builder()
                .setCornersRadius(8f.pt)
                .setStrokeColor(R.color.color_2AA894.asColorInt)
                .setStrokeWidth(1f.pt)
                .setSolidColor(R.color.color_white.asColorInt)
                .build()
            binding.tvDesc.isVisible = true
        }
        // A recycled row may have shown the final step, so the defaults are set back first.
        binding.line.isVisible = true
        binding.space.isVisible = true
        binding.location.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 6.pt
            bottomMargin = 6.pt
        }
        // Any process outside the five named cases gets the same title as Receiving.
        binding.tvTitle.text = when(item.process) {
            OrderProcess.Receiving -> "技师接单"
            OrderProcess.SetOff -> "技师出发"
            OrderProcess.Arrive -> "技师到达"
            OrderProcess.Service -> "开始服务"
            OrderProcess.ServiceFinish -> {
                // These changes run after the defaults above, so they override them only for the
                // ServiceFinish row.
                binding.line.isVisible = item.processed
                binding.space.isVisible = false
                binding.location.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = 6.pt
                    bottomMargin = 0
                }
                "服务完成"
            }
            else -> "技师接单"
        }
        binding.tvTime.isVisible = item.time.isNotEmpty()
        binding.tvTime.text = item.time
        binding.location.isVisible = item.address.isNotEmpty()
        // The location icon copies the visibility just set on the location text from the address.
        binding.iconLocation.isVisible = binding.location.isVisible
        binding.location.text = item.address
        binding.picture.isVisible = item.image.isNotEmpty()
        binding.picture.loadRoundImage(item.image, 8.pt)
    }
}
