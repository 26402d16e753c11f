/*
 * Drives the favourites screen through Robolectric, using the source inherited from
 * UserCenterTestSupport. Each test seeds favourites with ok { source... }, launches the activity
 * and polls the screen with waitFor until the expected text or visibility shows. Tests that change
 * the list also read it back through favourites(), so the server's state is checked as well as the
 * screen.
 */
package com.midalio.anmo.usercenter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.midalio.anmo.network.entities.artificer.Therapist
import com.midalio.anmo.usercenter.ui.artificer.CollectArtificerActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.midalio.anmo.usercenter.R as UcR

/** The customer's favourite therapists. */
@RunWith(RobolectricTestRunner::class)
class CollectArtificerTest : UserCenterTestSupport() {

    /**
     * Page 1 of the favourites, read straight from source, so assertions see what the server holds
     * rather than what the screen shows.
     */
    private fun favourites(): List<Therapist> = ok { source.coachCollectList(1, "0", "0") }.data

    /**
     * Only the first row is needed because each test seeds at most one favourite.
     */
    private fun CollectArtificerActivity.row(): View = (view(UcR.id.recyclerView) as RecyclerView).rows().first()

    @Test
    fun listsFavouritesAndRemovesOne() {
        ok { source.addCollect(1) }
        val screen = launch<CollectArtificerActivity>()
        // The name is read back from the server rather than written out, so the check follows
        // whichever therapist id 1 is.
        val name = favourites().single().coachName
        waitFor("favourite listed") { screen.shows(name) }

        screen.row().findViewById<View>(UcR.id.like)!!.performClick()
        waitFor("removed") { lastToast() == "取消成功" }

        // The server is checked before the screen; the row disappears only after the list reloads.
        assertTrue(favourites().isEmpty())
        waitFor("list emptied") { !screen.shows(name) }
    }

    @Test
    fun rowShowsTheEarliestBookableTime() {
        ok { source.addCollect(1) }
        val earliest = ok { source.appointments("1") }.single().time
        val screen = launch<CollectArtificerActivity>()
        waitFor("favourite listed") { screen.shows("最早可约$earliest") }
    }

    @Test
    fun noFavouritesShowsTheEmptyState() {
        val screen = launch<CollectArtificerActivity>()
        waitFor("empty state") { !screen.view(UcR.id.recyclerView).isShown }
    }
}
