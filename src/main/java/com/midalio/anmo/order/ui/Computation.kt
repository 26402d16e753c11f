/*
 * Totals an order as the goods subtotal plus the travel fee minus the deduction, rounded to two
 * decimals.
 */
package com.midalio.anmo.order.ui

import com.midalio.anmo.network.entities.order.Midalio
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * @Package:        com.midalio.anmo.order.ui
 * @Description:    计算费用
 */
data class Computation(
    // 车费
    var travelFee: Double = 0.0,
    // 商品
    var goods: List<Midalio> = listOf(),
    // 优惠扣减
    var deduction: Double = 0.0
) {

    /**
     * Goods 2×15 with fee 5.5 and deduction 3.0 gives 32.50, and UP rounds away from zero, so
     * 1.231 becomes 1.24.
     */
    fun compute(): Double {

        // The subtotal is an Int, so each num times price product is an Int.
        var compute = 0
        goods.forEach {
            compute += it.num * it.price
        }

        // 除不尽的情况下 向上取整
        return BigDecimal(compute).add(BigDecimal(travelFee.toString()))
            .subtract(BigDecimal(deduction.toString())).setScale(
            2,
            RoundingMode.UP
        ).toDouble()
    }
}
