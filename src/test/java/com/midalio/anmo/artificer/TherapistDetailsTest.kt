/*
 * Checks three screens against the test backend's data: the therapist details for id 1, the
 * company certification, and the personal certification. The first two load their content, so each
 * waits until a label is non-empty before asserting. The personal certification screen only shows
 * the two intent extras it is launched with, so it is asserted straight after launch.
 */
package com.midalio.anmo.artificer

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.midalio.anmo.artificer.ui.ArtificerDetailActivity
import com.midalio.anmo.artificer.ui.IncCertificationsScene
import com.midalio.anmo.artificer.ui.TherapistCertificationsScene
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A therapist's details, and the company and personal certifications. */
@RunWith(RobolectricTestRunner::class)
class TherapistDetailsTest : ScreenTestSupport() {

    @Test
    fun showsTheTherapistWithCertificatesAndLifePhotos() {
        val screen = launch<ArtificerDetailActivity>(Intent().putExtra("id", 1))
        waitFor("therapist shown") { screen.text(R.id.tv_name).isNotEmpty() }

        assertEquals("张婷", screen.text(R.id.tv_name))
        assertEquals("女", screen.text(R.id.tv_sex))
        assertEquals("上海市", screen.text(R.id.tv_city))
        assertEquals("从业8年", screen.text(R.id.tv_year))
        // Counts come from the adapters, not from laid-out children, so rows that are off screen
        // still count: one certificate and two life photos.
        assertEquals(1, (screen.view(R.id.ry_certificate) as RecyclerView).adapter!!.itemCount)
        assertEquals(2, (screen.view(R.id.ry_photo) as RecyclerView).adapter!!.itemCount)
        // No video: its block is hidden.
        assertEquals(View.GONE, screen.view(R.id.ll_video).visibility)
    }

    @Test
    fun companyCertificationShowsTheCompanyFields() {
        val screen = launch<IncCertificationsScene>()
        waitFor("company shown") { screen.text(R.id.label1).isNotEmpty() }

        // label1 holds the company fields one per line, and the lines are read by position. The
        // first three are the company name, the credit code and a person's name.
        val lines = screen.text(R.id.label1).lines()
        assertEquals("上海晚约健康管理有限公司", lines[0])
        assertEquals("91310104MA1FR0XXXX", lines[1])
        assertEquals("陈明", lines[2])
        // Only the start of label2 is fixed, so any further text after 家政服务 is allowed.
        assertTrue(screen.text(R.id.label2).startsWith("家政服务"))
    }

    @Test
    fun personalCertificationShowsWhatItWasGiven() {
        // No waitFor is used here: the values are expected to be on screen as soon as launch
        // returns, because they come from the "inc" and "info" extras.
        val screen = launch<TherapistCertificationsScene>(
            Intent().putExtra("inc", "静享养生馆").putExtra("info", "3101**********2341")
        )

        assertEquals("静享养生馆", screen.text(R.id.inc))
        assertEquals("3101**********2341", screen.text(R.id.info))
    }
}
