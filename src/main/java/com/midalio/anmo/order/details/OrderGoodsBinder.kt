/*
 * Fills one goods row of the order details list. It takes the cover, name, price, count and refund
 * count from the row's OrderGoods model, and the artisan name and appointment time from the
 * scene's currently loaded order info.
 */
package com.midalio.anmo.order.details

import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.BindingAdapter
import com.midalio.anmo.base.extension.loadRoundImage
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.network.entities.order.OrderGoods
import com.midalio.anmo.order.databinding.ItemGoodsBinding

internal class OrderGoodsBinder(
    private val scene: OrderDetailsScene
) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemGoodsBinding>()
        val item = holder.model as OrderGoods
        binding.ivCover.loadRoundImage(item.goodsCover, 8.pt)
        binding.title.text = item.goodsName
        SpanUtils.with(binding.amount)
            .append("\u00A5").setFontSize(12.pt)
                .append(item.price.toString().toBigDecimal().stripTrailingZeros().toPlainString())
            .create()
        binding.count.text = "x${item.num}"
        // Until order info has loaded, both the artisan and time fields show their label followed
        // by empty text.
        binding.artisan.text = "服务技师：${scene.viewModel.orderInfoSuccess.value?.artisan?.coachName ?: ""}"
        binding.time.text = "预约时间：${scene.viewModel.orderInfoSuccess.value?.startTime?:""}"
        // The refund label shows only when refundNum is positive. Zero or a negative value hides
        // it.
        binding.refundQty.visibility = if (item.refundNum <= 0) View.GONE else View.VISIBLE
        binding.refundQty.text = "已退x${item.refundNum}"
    }
}
