/*
 * Lowers the tapped Midalio row's quantity or drops the row, working on a filtered copy of the
 * adapter models. The new list replaces both the adapter models and the activity's computation
 * goods, then the price is refreshed before coupons are recomputed.
 */
package com.midalio.anmo.order.ui

import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.midalio.anmo.network.entities.order.Midalio

private class MidalioDecrementListener(private val adapter: BindingAdapter, private val activity: OrderPayActivity) :
    Function2<BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingViewHolder, position: Int) {
        //  如果是最后一项，则不能删除item
        val midalio = holder.getModel<Midalio>()
        val list = adapter.models.orEmpty()
        var massagears = list.filterIsInstance<Midalio>().toMutableList()
        // With rows [A num 1, B num 3], tapping A removes it; a lone row at num 1 is kept.
        if (massagears.size > 1 && midalio.num == 1) {
            massagears.removeAt(holder.bindingAdapterPosition)
        } else {
            massagears = massagears.mapIndexed { index, item ->
                if (index == holder.bindingAdapterPosition) {
                    // Quantity floors at 1: num 3 becomes 2, num 1 stays 1.
                    val newMidalio = item.copy(num = if (item.num == 1) 1 else item.num - 1)
                    newMidalio
                } else {
                    item
                }
            }.toMutableList()
        }

        adapter.models = massagears

        activity.computation.goods = (massagears)

        activity.refreshPaymentPrice()
        activity.availableCoupon()
    }
}
