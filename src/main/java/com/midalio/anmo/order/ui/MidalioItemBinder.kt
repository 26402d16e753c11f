package com.midalio.anmo.order.ui

import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.midalio.anmo.base.extension.loadRoundImage
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.network.entities.order.Midalio
import com.midalio.anmo.order.databinding.ItemMidalioBinding

/**
 * Binds one Midalio row: the rounded cover, the title, the count, and the price with a smaller
 * currency sign.
 */
private object MidalioItemBinder : Function1<BindingViewHolder, Unit> {
    override fun invoke(holder: BindingViewHolder) {
        val model = holder.getModel<Midalio>()
        val binding = holder.getBinding<ItemMidalioBinding>()
        binding.image.apply {
            loadRoundImage(model.cover, 6.pt)
        }
        binding.service.text = model.title
        binding.count.text = model.num.toString()

        // Only "¥" gets the 12pt size. The price keeps the view's own size, so a price of 98 shows
        // as ¥98.
        SpanUtils.with(binding.fee).append("¥").setFontSize(12.pt).append(model.price.toString()).create()
    }
}
