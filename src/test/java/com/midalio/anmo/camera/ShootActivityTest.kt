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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShootActivityTest {

    @Before
    fun setUp() {
        AppUnderTest.reset()
        // A device with its shared storage mounted, where the camera writes its files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ShadowEnvironment.addExternalDir("media")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): ShootActivity {
        val activity = Robolectric.buildActivity(ShootActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    @Test
    fun shootScreenOpensWithoutACamera() {
        val activity = start()
        assertTrue(activity.view<View>(R.id.capture_layout).isShown)
        assertTrue(activity.view<View>(R.id.video_preview).isShown)
        assertEquals(View.GONE, activity.view<View>(R.id.rl_photo).visibility)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun editedPhotoIsConfirmedAsAPngFile() {
        val activity = start()
        // What the camera's picture callback does with the bitmap it decoded.
        val photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val imgView = activity.view<IMGView>(R.id.image_photo)
        imgView.setImageBitmap(photo)
        activity.view<View>(R.id.rl_photo).visibility = View.VISIBLE
        imgView.visibility = View.VISIBLE
        imgView.layout(0, 0, 120, 80)

        activity.view<View>(R.id.rb_doodle).performClick()
        val t = SystemClock.uptimeMillis()
        imgView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 40f, 0))
        imgView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 110f, 40f, 0))
        imgView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 110f, 40f, 0))

        activity.view<View>(R.id.tv_done).performClick()
        for (i in 0 until 100) {
            idle()
            if (activity.isFinishing) break
            Thread.sleep(20)
        }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("0", result.resultIntent.getStringExtra("type"))
        val file = File(result.resultIntent.getStringExtra("path")!!)
        assertTrue(file.name.endsWith(".png"))
        val bytes = file.readBytes()
        val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(120, saved.width)
        assertEquals(80, saved.height)
        assertNotEquals(Color.BLUE, saved.getPixel(60, 40))
        assertEquals(Color.BLUE, saved.getPixel(60, 5))
    }
}
