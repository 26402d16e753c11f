package com.midalio.anmo.order.details

import com.drake.interval.Interval

/**
 * Runs after the pay countdown of an unpaid order has ended: reloads the order, so the screen
 * shows the state the server moved it to.
 */
internal class CountdownFinish(
    private val scene: OrderDetailsScene
) : (Interval, Long) -> Unit {
    override fun invoke(p1: Interval, p2: Long) {
        scene.viewModel.orderInfo(scene.orderID)
    }
}
