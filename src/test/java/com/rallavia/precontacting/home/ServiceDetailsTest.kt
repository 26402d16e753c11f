/*
 * Opens the details screen for service id 2 and waits until its name is filled in, then checks the
 * name, price, duration and summary rows. A click on tv_sel must start SelectTherapistActivity and
 * hand on the same id 2 the details screen was launched with.
 */
package com.rallavia.precontacting.home

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.midalio.anmo.artificer.ScreenTestSupport
import com.midalio.anmo.artificer.ui.SelectTherapistActivity
import com.rallavia.precontacting.home.ui.MidalioDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A service's details, and from there the choice of a therapist for it. */
@RunWith(RobolectricTestRunner::class)
class ServiceDetailsTest : ScreenTestSupport() {

    @Test
    fun showsTheServiceThenChoosesATherapistForIt() {
        val screen = launch<MidalioDetailsActivity>(Intent().putExtra("id", 2))
        waitFor("service shown") { screen.text(R.id.tv_name).isNotEmpty() }

        assertEquals("精油SPA", screen.text(R.id.tv_name))
        assertEquals("¥ 298", screen.text(R.id.tv_money))
        assertEquals("90分钟", screen.text(R.id.tv_time))
        assertEquals(2, (screen.view(R.id.summaryRv) as RecyclerView).adapter!!.itemCount)

        screen.view(R.id.tv_sel).performClick()
        val next = nextStarted()!!
        assertEquals(SelectTherapistActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("id", -1))
    }
}
