/*
 * Fills one list row from a ServiceItemBean. The row gets a rounded cover image, a title, an
 * optional tags label, a sales count, a content line built from the duration and subtitle parts,
 * and the current and original prices styled with SpanUtils. The object holds no state, and each
 * bind call only reads the item and writes to views found in the holder.
 */
package com.rallavia.precontacting.home.handler

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.BindingAdapter
import com.rallavia.precontacting.home.R
import com.midalio.anmo.base.ext.loadRoundImg
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.network.entities.home.ServiceItemBean
import java.math.BigDecimal

object HomeMassagerItemBinder {

    @SuppressLint("SetTextI18n")
    fun bind(holder: BindingAdapter.BindingViewHolder, item: ServiceItemBean) {
        // The corner radius comes from the pt_8 dimension resource, which getDimension returns in
        // pixels.
        holder.context.loadRoundImg(
            holder.findView<ImageView>(R.id.iv_cover),
            item.cover,
            holder.context.resources.getDimension(com.midalio.anmo.res.R.dimen.pt_8)
        )
        holder.findView<TextView>(R.id.tv_name).text = item.title
        holder.findView<TextView>(R.id.tv_label).run {
            text = item.tags
            // An empty tags string hides the label with GONE, so it takes up no layout space.
            visibility = if (item.tags.isNotEmpty()) View.VISIBLE else View.GONE
        }
        holder.findView<TextView>(R.id.tv_turnover).text = "已售" + item.totalSale
        // For example, timeLong 60 and subTitle "a@b" give "60分钟 | a | b". With timeLong 0 the
        // text starts with " | ".
        holder.findView<TextView>(R.id.tv_content).text = StringBuffer().apply {
            if (item.timeLong > 0) {
                append(item.timeLong).append("分钟")
            }
            // The empty check matters because splitting "" yields one empty part, which would
            // still append a lone " | ".
            if (item.subTitle.isNotEmpty()) {
                item.subTitle.split("@").forEach { value ->
                    append(" | ").append(value)
                }
            }
        }.toString()
        holder.findView<TextView>(R.id.tv_money).apply {
            // When price is not positive, no new text is set, but the view is hidden just below.
            if (item.price > 0) SpanUtils.with(this)
                .append("¥ ").setFontSize(12.pt)
                .append(BigDecimal(item.price.toString()).stripTrailingZeros().toPlainString())
                .setBold().setFontSize(16.pt)
                .create()
            visibility = if (item.price > 0) View.VISIBLE else View.GONE
        }
        holder.findView<TextView>(R.id.tv_original_price).apply {
            if (item.initPrice > 0) SpanUtils.with(this)
                .append("原价 ¥").setFontSize(12.pt)
                .append(item.initPrice.toString())
                .setFontSize(12.pt)
                .create()
            // Shown only together with the current price, and only when the original price is positive
            visibility = if (item.price > 0 && item.initPrice > 0) View.VISIBLE else View.GONE
        }
    }
}
