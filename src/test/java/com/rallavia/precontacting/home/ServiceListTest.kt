/*
 * Hosts the home tab's service list scene for each sort type and compares the titles it shows. It
 * also pulls past the first page to check that an empty second page ends the paging without
 * clearing the rows already shown.
 */
package com.rallavia.precontacting.home

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.midalio.anmo.artificer.ScreenTestSupport
import com.midalio.anmo.network.entities.home.ServiceItemBean
import com.rallavia.precontacting.home.ui.MidalioListScene
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The service list of the home tab: its four sort orders and its paging. */
@RunWith(RobolectricTestRunner::class)
class ServiceListTest : ScreenTestSupport() {

    private fun MidalioListScene.services() =
        (requireView().findViewById<RecyclerView>(R.id.rv)!!).models.orEmpty().filterIsInstance<ServiceItemBean>()

    /**
     * This private listOf hides Kotlin's listOf inside the class, which is why the expected lists
     * below call kotlin.collections.listOf by its full name.
     */
    private fun listOf(type: Int): List<String> {
        val scene = MidalioListScene.newInstance(type)
        host(scene)
        waitFor("services of tab $type") { scene.services().isNotEmpty() }
        return scene.services().map { it.title }
    }

    @Test
    fun eachTabSortsTheServicesItsOwnWay() {
        // Each row is the same five services in a different order; a tab that ignored its type
        // would fail at least three of the four rows.
        assertEquals(kotlin.collections.listOf("中式推拿", "精油SPA", "足底按摩", "肩颈理疗", "全身经络调理"), listOf(MidalioListScene.TYPE_SORT))
        assertEquals(kotlin.collections.listOf("足底按摩", "肩颈理疗", "中式推拿", "精油SPA", "全身经络调理"), listOf(MidalioListScene.TYPE_PRICE))
        assertEquals(kotlin.collections.listOf("足底按摩", "中式推拿", "肩颈理疗", "精油SPA", "全身经络调理"), listOf(MidalioListScene.TYPE_SALES))
        assertEquals(kotlin.collections.listOf("中式推拿", "全身经络调理", "精油SPA", "肩颈理疗", "足底按摩"), listOf(MidalioListScene.TYPE_SCORE))
    }

    @Test
    fun anEmptyNextPageEndsThePagingAndKeepsTheList() {
        val scene = MidalioListScene.newInstance(MidalioListScene.TYPE_SORT)
        host(scene)
        waitFor("first page") { scene.services().isNotEmpty() }
        val refresh = scene.requireView().findViewById<PageRefreshLayout>(R.id.refresh)!!
        // The paging must still be open after page 1, or the later wait for noMoreData would pass
        // without page 2 ever being asked for.
        assertFalse(noMoreData(refresh))

        pullUp(refresh)
        waitFor("page 2 answered") { noMoreData(refresh) }

        // index 2 shows that page 2 was requested, and the five rows of page 1 stay in place when
        // the empty page arrives.
        assertEquals(2, refresh.index)
        assertEquals(5, scene.services().size)
    }
}
