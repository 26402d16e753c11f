/*
 * Binds one after-sales refund order row in a list. The adapter's bind step calls convert once per
 * row. It fills the order number and sums the goods into a total. It then uses the refund status
 * to pick the progress label, its colour and which action view shows. Last, it builds a nested
 * vertical list of the order's goods, and each call replaces that list's adapter and data.
 */
package com.midalio.anmo.usercenter.handler

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.midalio.anmo.base.ext.loadRoundImg
import com.midalio.anmo.network.entities.user.OrderGoods
import com.midalio.anmo.network.entities.user.RefundOrder
import com.midalio.anmo.usercenter.R

class AftermarketListHandler {

    companion object {

        /**
         * 售后列表item
         * @param holder 列表项holder
         * @param item 数据
         */
        fun convert(holder: BindingAdapter.BindingViewHolder, item: RefundOrder) {
            val tvOrderNumber = holder.findView<TextView>(R.id.tv_order_number)
            tvOrderNumber.text = "订单号：" + item.orderCode
            val tvAmountMoney = holder.findView<TextView>(R.id.tv_amount_money)
            val rvOrderGood = holder.findView<RecyclerView>(R.id.rv_order_good)
            val tvRefundMoney = holder.findView<TextView>(R.id.tv_refund_money)
            val layoutRefund = holder.findView<LinearLayout>(R.id.layout_refund)
            val tvCancelRefund = holder.findView<TextView>(R.id.tv_cancel_refund)
            val tvRefundProgress = holder.findView<TextView>(R.id.tv_refund_progress)
            val tvContactPlatform = holder.findView<TextView>(R.id.tv_contact_platform)
            // Each good adds price times quantity; goodsPrice is a String parsed with toFloat, so
            // a price that is not a number throws NumberFormatException. For example, "12.5" x2
            // plus "30" x1 gives 55.0, shown as "55.0".
            var totalPrice = 0.0
            item.orderGoods.forEach {
                totalPrice += (it.goodsPrice.toFloat() * it.num)
            }
            tvAmountMoney.text = totalPrice.toString()
            // Status 1 shows only the cancel-refund action. Status 2 shows the refund-amount
            // layout. Status 3 shows only the contact-platform action. Each of these branches sets
            // all three views, so a recycled row does not keep the previous row's layout.
            when (item.status) {
                1 -> {
                    tvRefundProgress.text = "退款中"
                    tvRefundProgress.setTextColor(
                        ContextCompat.getColor(
                            holder.context,
                            com.midalio.anmo.res.R.color.color_2AA894
                        )
                    )
                    layoutRefund.visibility = View.GONE
                    tvCancelRefund.visibility = View.VISIBLE
                    tvContactPlatform.visibility = View.GONE
                }
                2 -> {
                    tvRefundProgress.text = "退款成功"
                    tvRefundProgress.setTextColor(
                        ContextCompat.getColor(
                            holder.context,
                            com.midalio.anmo.res.R.color.color_2DC440
                        )
                    )
                    layoutRefund.visibility = View.VISIBLE
                    tvCancelRefund.visibility = View.GONE
                    tvContactPlatform.visibility = View.GONE
                    // The refunded amount shown is the same total computed above, not a separate
                    // field of the order.
                    tvRefundMoney.text = totalPrice.toString()
                }
                3 -> {
                    tvRefundProgress.text = "退款失败"
                    tvRefundProgress.setTextColor(
                        ContextCompat.getColor(
                            holder.context,
                            com.midalio.anmo.res.R.color.color_323232
                        )
                    )
                    layoutRefund.visibility = View.GONE
                    tvCancelRefund.visibility = View.GONE
                    tvContactPlatform.visibility = View.VISIBLE
                }

            }

            // A new adapter is set up on every bind, so the onBind closure captures this call's
            // item.
            rvOrderGood.linear().setup {
                // Assigning models below is what fills the nested list and triggers this onBind
                // for each good.
                addType<OrderGoods> { R.layout.item_order_good }
                onBind {
                    // The safe cast leaves goods null for any other model type, and then only the
                    // technician line is filled.
                    val goods = _data as? OrderGoods
                    val tvNum = findView<TextView>(R.id.tv_num)
                    val tvMoney = findView<TextView>(R.id.tv_money)
                    val ivHead = findView<AppCompatImageView>(R.id.iv_head)
                    val tvMassageStyle = findView<TextView>(R.id.tv_massage_style)
                    val tvServiceTechnician = findView<TextView>(R.id.tv_service_technician)
                    // Every goods row shows the same technician, taken from the outer order rather
                    // than from the good.
                    tvServiceTechnician.text = "服务技师：" + item.coachInfo.coachName
                    goods?.let {
                        context.loadRoundImg(
                            ivHead,
                            it.goodsCover,
                            holder.context.resources.getDimension(com.midalio.anmo.res.R.dimen.pt_8)
                        )
                        tvNum.text = "x" + it.num
                        tvMoney.text = it.goodsPrice
                        tvMassageStyle.text = it.goodsName
                    }
                }
            }.models = item.orderGoods
        }

    }
}
