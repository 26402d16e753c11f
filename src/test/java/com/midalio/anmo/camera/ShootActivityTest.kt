/*
 * Drives the camera screen under Robolectric with no camera present, using native graphics so that
 * photo edits work on real bitmaps. Each test builds the screen through start. It then either
 * places a solid blue bitmap into the edit view with showPhoto and feeds it synthetic touches
 * through drag, or presses the capture button directly. Pixel reads on saveBitmap or on the saved
 * PNG tell whether a stroke, undo, rotation or crop took effect, because any pixel an edit did not
 * touch still reads exactly Color.BLUE.
 */
package com.midalio.anmo.camera

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.midalio.anmo.AppUnderTest
import com.midalio.anmo.base.ui.common.ShootActivity
import com.midalio.anmo.camera.edit.view.IMGView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

/**
 * NATIVE graphics mode makes bitmaps hold real pixels, and the pixel and size checks below depend
 * on that.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShootActivityTest {

    @Before
    fun setUp() {
        AppUnderTest.reset()
        // A device with its shared storage mounted, where the camera writes its files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Gives the shadowed environment a media directory under the mounted external storage.
        ShadowEnvironment.addExternalDir("media")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup creates, starts and resumes the activity, and the idle then runs anything posted
     * during start-up before views are inspected.
     */
    private fun start(): ShootActivity {
        val activity = Robolectric.buildActivity(ShootActivity::class.java).setup().get()
        idle()
        return activity
    }

    /**
     * The !! turns a missing id into an immediate NullPointerException rather than a later, less
     * clear null failure.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    @Test
    fun shootScreenOpensWithoutACamera() {
        val activity = start()
        assertTrue(activity.view<View>(R.id.capture_layout).isShown)
        assertTrue(activity.view<View>(R.id.video_preview).isShown)
        // The photo panel starts hidden; within these tests only showPhoto makes it visible.
        assertEquals(View.GONE, activity.view<View>(R.id.rl_photo).visibility)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun editedPhotoIsConfirmedAsAPngFile() {
        val activity = start()
        val imgView = activity.showPhoto(120, 80)

        activity.view<View>(R.id.rb_doodle).performClick()
        // A horizontal stroke along y = 40 from x = 10 to x = 110, so it crosses (60, 40), the
        // pixel checked afterwards.
        imgView.drag(10f, 40f, 110f, 40f)

        activity.view<View>(R.id.tv_done).performClick()
        // Polls up to 1000 rounds, idling the looper and sleeping 20 ms each time, about 20 s in
        // all, because the activity does not finish within a single idle after done is pressed.
        for (i in 0 until 1000) {
            idle()
            if (activity.isFinishing) break
            Thread.sleep(20)
        }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The test expects type "0" for a photo result, with the path extra naming the written
        // file.
        assertEquals("0", result.resultIntent.getStringExtra("type"))
        val file = File(result.resultIntent.getStringExtra("path")!!)
        assertTrue(file.name.endsWith(".png"))
        val bytes = file.readBytes()
        val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(120, saved.width)
        assertEquals(80, saved.height)
        // The file keeps the 120 × 80 size; the stroke pixel at (60, 40) has changed, while (60,
        // 5), 35 pixels above the stroke, is still untouched blue.
        assertNotEquals(Color.BLUE, saved.getPixel(60, 40))
        assertEquals(Color.BLUE, saved.getPixel(60, 5))
    }

    /** Lays a camera picture into the edit view, as the camera's picture callback does. */
    private fun ShootActivity.showPhoto(width: Int, height: Int): IMGView {
        val imgView = view<IMGView>(R.id.image_photo)
        // eraseColor fills every pixel with opaque blue, the reference colour that every pixel
        // check compares against.
        imgView.setImageBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        view<View>(R.id.rl_photo).visibility = View.VISIBLE
        imgView.visibility = View.VISIBLE
        // Without a layout pass the view would have zero size; laying it out at the bitmap's own
        // size makes touch coordinates match bitmap pixels one to one.
        imgView.layout(0, 0, width, height)
        return imgView
    }

    private fun IMGView.drag(fromX: Float, fromY: Float, toX: Float, toY: Float) {
        // All three events share one down time; the single MOVE jumps straight to the end point
        // and UP releases there, each 10 ms after the last.
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0))
    }

    @Test
    fun editsUndoRotateAndClip() {
        val activity = start()
        val imgView = activity.showPhoto(120, 80)

        activity.view<View>(R.id.rb_doodle).performClick()
        imgView.drag(10f, 40f, 110f, 40f)
        // saveBitmap renders the current edit state, so the stroke can be read without writing a
        // file.
        assertNotEquals(Color.BLUE, imgView.saveBitmap().getPixel(60, 40))
        activity.view<View>(R.id.btn_undo).performClick()
        assertEquals(Color.BLUE, imgView.saveBitmap().getPixel(60, 40))

        // A second tap on the active mode turns drawing off: a drag then leaves the photo alone.
        activity.view<View>(R.id.rb_doodle).performClick()
        imgView.drag(10f, 40f, 110f, 40f)
        assertEquals(Color.BLUE, imgView.saveBitmap().getPixel(60, 40))

        // Clip mode then rotate: a quarter turn swaps the sides, so 120 × 80 becomes 80 × 120.
        activity.view<View>(R.id.btn_clip).performClick()
        activity.view<View>(R.id.ib_clip_rotate).performClick()
        assertEquals(80, imgView.saveBitmap().width)
        assertEquals(120, imgView.saveBitmap().height)

        // The view is laid out again at the rotated 80 × 120 size so that touch coordinates match
        // the rotated image.
        imgView.layout(0, 0, 80, 120)
        // The expected 40 × 60 equals 80 − 40 by 120 − 60, which is what remains when the top-left
        // corner moves from (0, 0) to (40, 60).
        imgView.drag(0f, 0f, 40f, 60f)
        activity.view<View>(R.id.ib_clip_done).performClick()
        assertEquals(40, imgView.saveBitmap().width)
        assertEquals(60, imgView.saveBitmap().height)
    }

    @Test
    fun aRecordingShorterThanASecondAndAHalfIsRefused() {
        val activity = start()
        val bar = activity.view<android.view.ViewGroup>(R.id.capture_layout)
        // Children are reached by index: the first is the tip text and the second the button, so
        // reordering them in the layout breaks this test.
        val tip = bar.getChildAt(0) as android.widget.TextView
        val button = bar.getChildAt(1)
        val t = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Advances looper time by 1000 ms while the button is held, so delayed work posted on DOWN
        // runs as if that much time had passed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // A 1000 ms hold gets the short-recording tip, and the button stays shown instead of
        // giving way to a result.
        assertEquals(activity.getString(R.string.shooting_tips_short_recording_time), tip.text.toString())
        assertTrue(button.isShown)
    }
}
