/*
 * Checks that MidalioRouter.gotoOrderPayActivity starts OrderPayActivity with its extras, using a
 * freshly reset application for each test.
 */
package com.midalio.anmo.base.router

import com.midalio.anmo.AppUnderTest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A MidalioRouter helper reaches the activity its path is registered to, with the extras it puts. */
@RunWith(RobolectricTestRunner::class)
class MidalioRouterTest {

    @Before
    fun freshApplication() = AppUnderTest.reset()

    @Test
    fun routeOpensItsTargetWithItsExtras() {
        val app = RuntimeEnvironment.getApplication()
        MidalioRouter.gotoOrderPayActivity(app, coachId = 3, orderList = "[{\"id\":1}]")

        val next = shadowOf(app).nextStartedActivity
        assertEquals("com.midalio.anmo.order.ui.OrderPayActivity", next.component!!.className)
        assertEquals(3, next.getIntExtra("id", 0))
        // The helper puts -1 for id2 when no service is given; the fallback in this call is 0, so
        // reading -1 shows it was put.
        assertEquals(-1, next.getIntExtra("id2", 0))
        assertEquals("[{\"id\":1}]", next.getStringExtra("data"))
    }
}
