/*
 * Raises the tapped Midalio row's quantity by one, then pushes the new list to the adapter and the
 * activity's computation goods before refreshing price and then coupons, in the same order as the
 * decrement listener.
 */
package com.midalio.anmo.order.ui

import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.midalio.anmo.network.entities.order.Midalio

private class MidalioIncrementListener(private val activity: OrderPayActivity, private val adapter: BindingAdapter) :
    Function2<BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingViewHolder, position: Int) {
        // 待支付订单中含有 type 为 1 的项目时不可修改
        val order = activity.viewModel.pendingPaymentOrder.value
        // A null pending order or null goods makes this false, so incrementing continues.
        if (order?.goods?.any { it.type == 1 } == true) {
            return
        }

        val list = adapter.models.orEmpty()

        // Only the row at bindingAdapterPosition changes, e.g. num 2 becomes 3; no upper limit is
        // applied here.
        val massagears = list.filterIsInstance<Midalio>().mapIndexed { index, midalio ->
            return@mapIndexed if (index == holder.bindingAdapterPosition) {
                midalio.copy(num = midalio.num + 1)
            } else {
                midalio
            }
        }
        adapter.models = massagears

        activity.computation.goods = (massagears)

        activity.refreshPaymentPrice()
        activity.availableCoupon()
    }
}
