/*
 * Opens the therapist's order screen as the signed-in test user and checks the titles of its four
 * order state tabs, in order.
 */
package com.midalio.anmo.order

import com.midalio.anmo.order.therapist.TherapistOrdersScene
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The therapist's order tabs. */
@RunWith(RobolectricTestRunner::class)
class TherapistOrdersTest : OrderTestSupport() {

    @Test
    fun showsTheFourOrderStateTabs() {
        val scene = launch<TherapistOrdersScene>()
        assertEquals(listOf("待接单", "待服务", "服务中", "已完成"), texts(scene.view(R.id.indicator)))
    }
}
