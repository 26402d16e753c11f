/*
 * Opens TherapistCommentScene with an "id" extra and checks the comment rows against the catalogue
 * the test backend serves. One check is the first page, one is an empty second page, and one is a
 * therapist with no comments. Each test waits on a condition over the RecyclerView's models or the
 * pager's no-more-data flag, since the pages arrive after launch.
 */
package com.midalio.anmo.artificer

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.midalio.anmo.artificer.ui.TherapistCommentScene
import com.midalio.anmo.network.entities.artificer.NetworkTherapistComment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A therapist's comments, page by page. */
@RunWith(RobolectricTestRunner::class)
class TherapistCommentsTest : ScreenTestSupport() {

    /**
     * The models list can be null before the first page is bound, so orEmpty turns that into an
     * empty list, and only NetworkTherapistComment entries are kept.
     */
    private fun comments(screen: TherapistCommentScene) =
        (screen.view(R.id.recyclerView) as RecyclerView).models.orEmpty().filterIsInstance<NetworkTherapistComment>()

    @Test
    fun showsTheTherapistsComments() {
        val screen = launch<TherapistCommentScene>(Intent().putExtra("id", 1))
        waitFor("comments shown") { comments(screen).isNotEmpty() }

        assertEquals(listOf("小林", "Amy"), comments(screen).map { it.nickName })
        assertEquals(listOf("手法专业", "态度热情"), comments(screen)[0].labelStrings)
    }

    @Test
    fun anEmptyNextPageEndsThePagingAndKeepsTheComments() {
        val screen = launch<TherapistCommentScene>(Intent().putExtra("id", 1))
        waitFor("comments shown") { comments(screen).isNotEmpty() }
        val pager = screen.view(R.id.pager) as PageRefreshLayout

        // Calls the pager's load-more listener directly through ScreenTestSupport's reflection,
        // because Robolectric performs no real pull gesture.
        pullUp(pager)
        waitFor("page 2 answered") { noMoreData(pager) }

        // Still 2 after the empty page 2, so an empty page neither clears the rows already shown
        // nor adds any.
        assertEquals(2, comments(screen).size)
    }

    @Test
    fun aTherapistWithoutCommentsShowsTheEmptyState() {
        val screen = launch<TherapistCommentScene>(Intent().putExtra("id", 4))
        waitFor("answered") { noMoreData(screen.view(R.id.pager) as PageRefreshLayout) }

        assertTrue(comments(screen).isEmpty())
        // The empty state is checked by its visible text under the pager, because the comment list
        // itself is simply empty.
        assertTrue(texts(screen.view(R.id.pager)).contains("暂无数据"))
    }
}
