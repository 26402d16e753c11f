/*
 * Checks HSRatingBar's touch reporting and setStar. The bar is given an exact 500×100 size and
 * laid out, so a tap's x falls on a definite star. Filled stars are counted as those children
 * sharing child 0's drawable instance.
 */
package com.midalio.anmo.base

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.midalio.anmo.base.view.HSRatingBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The star row of the comment screens: what a tap reports and what setStar fills. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HSRatingBarTest {

    private val bar = HSRatingBar(RuntimeEnvironment.getApplication()).apply {
        measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        layout(0, 0, 500, 100)
    }

    /**
     * Assumes star 0 is filled, so it is only a meaningful count when the rating is at least 1.
     */
    private fun filled() = (0 until bar.childCount).count {
        (bar.getChildAt(it) as ImageView).drawable === (bar.getChildAt(0) as ImageView).drawable
    }

    /**
     * A down and an up at the same time and point form a single tap, at half the bar's height.
     */
    private fun tap(x: Float) {
        val time = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 50f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 50f, 0))
    }

    @Test
    fun aTapOnAStarReportsItsWholeRatingOnce() {
        val reported = mutableListOf<Float>()
        bar.setOnRatingChangeListener { reported.add(it) }

        tap(250f)
        tap(10f)

        // One report per tap, each a whole number: x 250 gives 3 and x 10 gives 1.
        assertEquals(listOf(3f, 1f), reported)
    }

    @Test
    fun setStarFillsTheWholeStarsOfIntAndDoubleRatings() {
        bar.setStar(4)
        assertEquals(4, filled())

        // Only whole stars are filled, so 2.6 fills 2.
        bar.setStar(2.6)
        assertEquals(2, filled())
    }
}
