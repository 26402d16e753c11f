/*
 * Opens MainActivity, switches to the Me tab and checks the header, balance, grid entries, avatar
 * flow and address entry for the signed-in account. Values arrive asynchronously, so each test
 * first waits for a sign that the account has loaded, such as a non-empty balance or a grid entry
 * shown only to signed-in users. The avatar test walks a chain of results by hand: the shoot
 * screen's result is handed to the main screen, and the crop screen it then starts is built, and
 * its result is passed back in turn. Success there is judged by the avatar URL the server returns.
 */
package com.midalio.anmo.usercenter

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.ui.common.ShootActivity
import com.midalio.anmo.ui.MainActivity
import com.midalio.anmo.usercenter.ui.address.AddressManagerActivity
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.midalio.anmo.R as AppR
import com.midalio.anmo.usercenter.R as UcR

/** The Me tab of the main screen. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest : UserCenterTestSupport() {

    /**
     * Each test starts from a fresh MainActivity; clicking the me id selects the tab.
     */
    private fun openMeTab(): MainActivity {
        val main = launch<MainActivity>()
        main.click(AppR.id.me)
        return main
    }

    /**
     * Reads the text of each grid row's name view, in adapter order.
     */
    private fun MainActivity.grid(): List<String> =
        (view(UcR.id.recycler_view) as RecyclerView).rows().map { it.findViewById<TextView>(UcR.id.name).text.toString() }

    @Test
    fun showsTheSignedInCustomersProfileAndBalance() {
        val me = ok { source.getUserInfo() }
        val main = openMeTab()

        // The cached nickname shows before the account arrives; the balance comes with the account.
        waitFor("balance shown") { main.text(UcR.id.money).isNotEmpty() }
        assertEquals(me.nickName, main.text(UcR.id.nick_name))
        // These literals are the balance and coupon count the signed-in account is expected to
        // carry.
        assertEquals("300.00", main.text(UcR.id.money))
        assertEquals("0", main.text(UcR.id.coupon_count))
    }

    @Test
    fun eyeHidesAndShowsTheBalance() {
        val main = openMeTab()
        // Waiting for the exact amount makes sure the toggle starts from the shown state.
        waitFor("balance shown") { main.text(UcR.id.money) == "300.00" }

        main.click(UcR.id.eye)
        // The eye switches between the masked text and the amount, so two clicks bring back the
        // amount.
        assertEquals("******", main.text(UcR.id.money))
        main.click(UcR.id.eye)
        assertEquals("300.00", main.text(UcR.id.money))
    }

    @Test
    fun gridEntriesFollowTheAccount() {
        val main = openMeTab()
        // This entry is awaited rather than the balance because it shows only once the account has
        // loaded; the signed-out test below relies on its absence.
        waitFor("account loaded") { main.grid().contains("一键求救") }

        val grid = main.grid()
        assertTrue(grid.toString(), grid.containsAll(listOf("收藏技师", "申请技师", "退款/售后", "地址管理", "商家入驻")))
    }

    @Test
    fun aShotBecomesTheAvatarOnceCropped() {
        val main = openMeTab()
        waitFor("balance shown") { main.text(UcR.id.money).isNotEmpty() }
        // The user allows what the app's manifest asks for.
        val asked = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        // Every permission the manifest requests is granted, so the popup is not held up by a
        // permission request.
        shadowOf(app).grantPermissions(*asked)
        main.click(UcR.id.avatar)
        waitFor("choose-image popup") { main.window.decorView.findViewById<View>(UcR.id.take_photo)?.isShown == true }
        main.window.decorView.findViewById<View>(UcR.id.take_photo).performClick()

        // The first activity started for a result is the shoot screen; its intent is reused to
        // route the result back.
        val shoot = shadowOf(main).nextStartedActivityForResult
        assertEquals(ShootActivity::class.java.name, shoot.intent.component!!.className)
        val shot = File(app.cacheDir, "shot.png")
        // A small PNG is written so the crop step has a real image file to read.
        shot.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result carries type "0" and the file's path as extras.
        shadowOf(main).receiveResult(shoot.intent, Activity.RESULT_OK, Intent().putExtra("type", "0").putExtra("path", shot.path))
        val crop = shadowOf(main).nextStartedActivityForResult
        // The crop activity is really created from the intent, so its own result code and intent
        // are what reach the main screen.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).create().get()
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        // Success is checked on the server: once the upload and profile update finish, the avatar
        // URL points under /uploads/.
        waitFor("avatar uploaded and set") { ok { source.getUserInfo() }.avatarUrl.contains("/uploads/") }
    }

    @Test
    fun addressEntryOpensTheAddressBook() {
        val main = openMeTab()
        waitFor("account loaded") { main.grid().contains("地址管理") }
        val rows = (main.view(UcR.id.recycler_view) as RecyclerView).rows()
        rows.first { it.findViewById<TextView>(UcR.id.name).text == "地址管理" }.performClick()
        idle()

        // The start may be recorded on the activity or on the application, depending on which
        // context launched it, so both are checked.
        assertEquals(AddressManagerActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className
            ?: shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun signedOutShowsTheVisitorHeader() {
        // An account id of 0 makes the screen treat the user as signed out; it is set before
        // launching so the first layout already uses it.
        MidalioPrefs.accountId = 0
        val main = openMeTab()

        assertEquals("点击登录", main.text(UcR.id.nick_name))
        assertEquals("0.00", main.text(UcR.id.money))
        assertTrue(main.view(UcR.id.mark_visitor).isShown)
        assertFalse(main.grid().contains("一键求救"))
    }
}
