/*
 * Checks Computation.compute on hand-made order lines: the sum of price times quantity over all
 * goods, plus the travel fee, minus the deduction, rounded up to the cent. Results are compared
 * with a tolerance of 0.0, so each must be exactly the double the rounding produces.
 */
package com.midalio.anmo.order

import com.midalio.anmo.network.entities.order.Midalio
import com.midalio.anmo.order.ui.Computation
import org.junit.Assert.assertEquals
import org.junit.Test

/** The checkout total: goods (quantity × price) plus the travel fee less the coupon deduction. */
class ComputationTest {

    /**
     * Builds one line of num items at price; only these two vary, and every other argument is
     * fixed.
     */
    private fun goods(price: Int, num: Int) =
        Midalio("推拿", 0, price * num, 1, "", price, num, price, 1, 60, 0, price)

    @Test
    fun addsEveryLineTimesItsQuantityAndTheTravelFee() {
        val computation = Computation(travelFee = 26.3, goods = listOf(goods(198, 2), goods(298, 1)))
        // Worked: 198 × 2 + 298 + 26.3 = 396 + 298 + 26.3 = 720.3.
        assertEquals(198 * 2 + 298 + 26.3, computation.compute(), 0.0)
    }

    @Test
    fun subtractsTheCouponDeduction() {
        val computation = Computation(goods = listOf(goods(298, 1)), deduction = 50.0)
        assertEquals(248.0, computation.compute(), 0.0)
    }

    @Test
    fun roundsUpToTheCent() {
        // 198 + 0.341 = 198.341 rounds up to 198.35, while 198 + 0.34 is already in whole cents
        // and stays 198.34.
        assertEquals(198.35, Computation(travelFee = 0.341, goods = listOf(goods(198, 1))).compute(), 0.0)
        assertEquals(198.34, Computation(travelFee = 0.34, goods = listOf(goods(198, 1))).compute(), 0.0)
    }
}
