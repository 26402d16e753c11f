/*
 * Exercises the therapist application form end to end. Tests fill the text fields and pick a city
 * and a merchant from option pickers whose options load from the backend. An address comes from
 * the location screen by handing its result intent back to the form. Album pictures are fed
 * straight into the picture selector's result callback, so the uploads run without a real album.
 * The full test reads the stored application back from the backend, while the others check the
 * review state, the client-side ID check, the merchant row's dependence on the city, and removing
 * a photo.
 */
package com.midalio.anmo.usercenter

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.midalio.anmo.network.entities.user.RequestArtisanApply
import com.midalio.anmo.usercenter.ui.address.LocationShareActivity
import com.midalio.anmo.usercenter.ui.artificer.ApplyArtificerActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.midalio.anmo.usercenter.R as UcR

/** Apply to work as a therapist. */
@RunWith(RobolectricTestRunner::class)
class ApplyArtificerTest : UserCenterTestSupport() {

    /**
     * Used both when filling the form and when posting an application directly, so the stored
     * idCode can be compared with it.
     */
    private val idNumber = "110101199003078515"

    @Before
    fun grant() {
        // Granted before each test so the camera, storage and location requests made by the form
        // and the picker never stop at a permission prompt.
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /** A picture on disk, as the album would hand it over. */
    private fun picture(): File = File.createTempFile("photo", ".png").apply {
        // Copies a real PNG from the module's resources so the upload sends decodable image bytes;
        // deleteOnExit removes the temp file when the JVM exits.
        writeBytes(File("src/main/res/drawable/ic_address_edit.png").readBytes())
        deleteOnExit()
    }

    /** Chooses the album in the chooser popup, then answers the album with one picture; waits for the upload. */
    private fun ApplyArtificerActivity.pickFromAlbum(done: () -> Boolean) {
        // The album refuses a second opening within 600 ms of the last (its own double-tap guard).
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        // Opens the chooser for the slot clicked just before; the guard reset above keeps this
        // opening from being ignored.
        click(UcR.id.choose_image)
        // Calls the listener the form registered on the selector, as the album would on return; it
        // is only set once the click above has opened the chooser.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.create().apply { realPath = picture().path }))
        // done is the caller's own check, such as a slot label changing or a grid gaining a row,
        // since the upload finishes asynchronously.
        waitFor("upload") { done() }
    }

    /** Opens the option picker of a row once its options have loaded, and takes the first option. */
    private fun ApplyArtificerActivity.pickFirstOption(row: Int) {
        // The click is retried inside the wait: while the options are still loading, the picker
        // opens empty, so it is dismissed and the row is clicked again on the next pass.
        waitFor("options") {
            click(row)
            val picker = ShadowDialog.getLatestDialog() as OptionPicker
            if (picker.wheelLayout.data.isEmpty()) picker.dismiss()
            picker.wheelLayout.data.isNotEmpty()
        }
        (ShadowDialog.getLatestDialog() as OptionPicker).okView.performClick()
        idle()
    }

    private fun ApplyArtificerActivity.photoGrid(id: Int): RecyclerView = view(id) as RecyclerView

    @Test
    fun fillsTheFormAndSubmitsTheApplication() {
        val screen = launch<ApplyArtificerActivity>()
        screen.type(UcR.id.input_name, "李芳")
        screen.type(UcR.id.input_phone, phone)
        screen.type(UcR.id.input_year, "5")
        screen.type(UcR.id.etDescription, "擅长中式推拿")
        screen.type(UcR.id.input_id_number, idNumber)
        // The backend's first city, read here to compare with what the picker's first option puts
        // on the form.
        val city = ok { source.workCities() }.first()
        screen.pickFirstOption(UcR.id.intended_city)
        assertEquals(city.cityName, screen.text(UcR.id.tv_city))
        screen.pickFirstOption(UcR.id.merchantsItem)
        // Merchants come with their city, so the first merchant of the first city is expected.
        assertEquals(city.merchants!!.first().merchantName, screen.text(UcR.id.merchants))

        screen.click(UcR.id.layoutAddress)
        // The address row starts the location screen, whose first nearby place is chosen; its
        // result is then handed back to the form by hand.
        val picker = launchStarted(screen, LocationShareActivity::class.java)
        val places = picker.view(UcR.id.recyclerView) as RecyclerView
        waitFor("nearby places") { !places.models.isNullOrEmpty() }
        places.rows().first().performClick()
        idle()
        // Delivers the picker's result intent, with RESULT_OK, under the request the form started;
        // this is how the chosen place reaches the form.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        idle()

        // For each of the four single-photo slots, click its image, then wait until its label
        // reads "重新上传" (upload again), which marks the upload as done.
        for ((group, label) in listOf(UcR.id.ivIdCardFront to UcR.id.tvIdCardFront, UcR.id.ivIdCardBack to UcR.id.tvIdCardBack,
            UcR.id.ivIdCardHandheld to UcR.id.tvIdCardHandheld, UcR.id.ivWorkPhoto to UcR.id.tvWorkPhoto)) {
            screen.click(group)
            screen.pickFromAlbum { screen.text(label) == "重新上传" }
        }
        for (grid in listOf(UcR.id.certificateRecyclerView, UcR.id.lifePhotosRecyclerView)) {
            // A grid's last row is its add slot; after one upload the grid holds the photo plus
            // the add slot, so its models reach 2.
            screen.photoGrid(grid).rows().last().performClick()
            idle()
            screen.pickFromAlbum { screen.photoGrid(grid).models!!.size == 2 }
        }
        // With every field and photo supplied, the confirm button must be enabled.
        assertTrue(screen.view(UcR.id.tv_confirm_application).isEnabled)

        screen.click(UcR.id.tv_confirm_application)
        waitFor("submitted") { screen.isFinishing }

        assertEquals("申请成功，请等待审核通过", lastToast())
        val application = ok { source.getCoachInfo() }
        assertEquals(1, application.status)
        assertEquals("李芳", application.coachName)
        assertEquals(idNumber, application.idCode)
        // Three ID-card pictures were uploaded: front, back and handheld.
        assertEquals(3, application.idCard.size)
        assertEquals(1, application.sex)
    }

    private fun apply() = ok {
        // Posts a complete application straight to the backend, skipping the form, so the screen
        // opens on an application that is already pending.
        source.applyCoach(RequestArtisanApply("李芳", phone, 1, 5, "121.4456", "31.2243", "上海市静安区", "擅长中式推拿",
            idNumber, listOf("a.png", "b.png", "c.png"), listOf("l.png"), "w.png", listOf("s.png"), 1, "", 2))
    }

    @Test
    fun pendingApplicationShowsTheReviewState() {
        apply()
        val screen = launch<ApplyArtificerActivity>()
        // The review state replaces the form: the under-review text shows, while the form layout
        // and the confirm button stay hidden.
        waitFor("review state") { screen.view(UcR.id.tv_under_review).isShown }
        assertFalse(screen.view(UcR.id.layout_apply).isShown)
        assertFalse(screen.view(UcR.id.tv_confirm_application).isShown)
    }

    @Test
    fun anInvalidIdNumberIsRefusedBeforeSending() {
        val screen = launch<ApplyArtificerActivity>()
        screen.type(UcR.id.input_name, "李芳")
        screen.type(UcR.id.input_phone, phone)
        screen.type(UcR.id.input_year, "5")
        // Too short for an ID number, so the screen refuses it with a toast and sends no request.
        screen.type(UcR.id.input_id_number, "12345")

        screen.click(UcR.id.tv_confirm_application)

        assertEquals("请输入真实有效的身份证号", lastToast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun merchantsFollowTheChosenCity() {
        val screen = launch<ApplyArtificerActivity>()
        // The merchant row stays hidden until a city is chosen, then shows "未选择" (not chosen).
        assertFalse(screen.view(UcR.id.merchantsItem).isShown)
        screen.pickFirstOption(UcR.id.intended_city)
        assertTrue(screen.view(UcR.id.merchantsItem).isShown)
        assertEquals("未选择", screen.text(UcR.id.merchants))
    }

    @Test
    fun removingAPhotoGivesItsSlotBack() {
        val screen = launch<ApplyArtificerActivity>()
        val grid = screen.photoGrid(UcR.id.certificateRecyclerView)
        grid.rows().last().performClick()
        idle()
        screen.pickFromAlbum { grid.models!!.size == 2 }

        // Deleting the one uploaded photo leaves only the add slot, whose model is an empty
        // string.
        grid.rows().first().findViewById<View>(UcR.id.ivDelete)!!.performClick()
        idle()

        assertEquals(listOf(""), grid.models)
    }
}
