/*
 * Ignores both arguments and calls page(1, 0) on the scene's view model.
 */
package com.midalio.anmo.order.details

import com.drake.interval.Interval

internal class RefreshOnFinish(
    private val scene: OrderDetailsScene
) :
    (Interval, Long) -> Unit {
    override fun invoke(p1: Interval, p2: Long) {
        scene.viewModel.page(1, 0)
    }
}
