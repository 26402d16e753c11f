/*
 * Checks the edge cases of the same user-centre screens against the shared backend: input each
 * screen refuses, where back and cancel lead, coupon expiry, paging and selection, and the
 * promotion form's validation. A refusal shows up as something missing, so those tests sleep
 * briefly, idle the main looper and then read the backend to confirm nothing was stored. Coupon
 * tests that need different catalogue data run on a backend of their own built by withCatalogue,
 * which points midalio.baseUrl back at the shared server when done.
 */
package com.midalio.anmo.usercenter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.ui.common.HSWebViewActivity
import com.midalio.anmo.lastToast
import com.midalio.anmo.network.entities.user.NetworkWithdrawCard
import com.midalio.anmo.usercenter.ui.coupon.CouponActivity
import com.midalio.anmo.usercenter.ui.coupon.CouponFragment
import com.midalio.anmo.usercenter.ui.coupon.SelectionCouponContract
import com.midalio.anmo.usercenter.ui.coupon.SelectionCouponScene
import com.midalio.anmo.usercenter.ui.feedback.FeedbackListScene
import com.midalio.anmo.usercenter.ui.feedback.FeedbackScene
import com.midalio.anmo.usercenter.ui.info.EditNickNameActivity
import com.midalio.anmo.usercenter.ui.logout.LogoutScene
import com.midalio.anmo.usercenter.ui.promotion.ApplyPromotionSpecialistActivity
import com.midalio.anmo.usercenter.ui.setting.SettingScene
import com.midalio.anmo.usercenter.ui.time.TimeManageActivity
import com.midalio.anmo.usercenter.ui.withdraw.WithdrawManagerScene
import com.midalio.anmo.usercenter.ui.withdraw.WithdrawScene
import com.midalio.anmo.usercenter.ui.withdraw.WithdrawUpdateCardScene
import com.midalio.anmo.usercenter.viewmodel.ApplyPromotionViewModel
import java.nio.file.Files
import java.nio.file.Paths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the settings, coupon, feedback and wallet jobs rest on: what each screen refuses, and where it leads. */
@RunWith(RobolectricTestRunner::class)
class UserCenterRulesTest : SharedBackendTest() {

    /**
     * An explicit intent for activity A, used where a test has to add extras before opening.
     */
    private inline fun <reified A : Activity> intentFor() = Intent(RuntimeEnvironment.getApplication(), A::class.java)

    /**
     * Waits for the holder at position, since rows bind only after layout, then returns its item
     * view; a row that never appears fails inside waitUntil.
     */
    private fun RecyclerView.row(position: Int): View {
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    // ---------------- feedback ----------------

    @Test
    fun feedbackFormSendsNothingWithoutTextOrAValidPhone() {
        val account = signedIn()
        val form = open<FeedbackScene>()
        val text = form.find<EditText>(R.id.input)
        val phone = form.find<EditText>(R.id.phoneInput)
        // Three refused cases in turn: empty text, empty phone, and a phone too short.
        for ((content, mobile) in listOf("" to "13912345678", "技师迟到" to "", "技师迟到" to "1391234")) {
            text.setText(content)
            phone.setText(mobile)
            form.click(R.id.submit)
            waitUntil("the form to settle") { true }
        }
        // A short sleep then an idle lets any late reply land before the checks.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // No screen was started and the server stored no appeal, so every case was refused.
        assertNull(shadowOf(form).nextStartedActivity)
        assertEquals(0, backend.get("m/IndexUser/appealList", account.token).asJsonArray.size())
    }

    @Test
    fun recordsOpenedAfterSubmittingGoBackToTheForm() {
        signedIn()
        val afterSubmit = open<FeedbackListScene>(intentFor<FeedbackListScene>().putExtra("submit", true))
        // With submit set, back finishes the records screen and reopens the form.
        afterSubmit.onBackPressedDispatcher.onBackPressed()
        assertTrue(afterSubmit.isFinishing)
        assertEquals(FeedbackScene::class.java.name, shadowOf(afterSubmit).nextStartedActivity.component!!.className)

        // Without the extra, back only finishes the screen.
        val browsing = open<FeedbackListScene>(intentFor<FeedbackListScene>())
        browsing.onBackPressedDispatcher.onBackPressed()
        assertTrue(browsing.isFinishing)
    }

    // ---------------- coupons ----------------

    /** Runs [test] against a backend of its own, seeded from the catalogue as [edit] changes it. */
    private fun withCatalogue(edit: (JsonObject) -> Unit, test: (Backend) -> Unit) {
        // Reads the catalogue from stubs/data, lets edit change it, writes it to a temp file and
        // starts a backend from it; finally stops that backend, deletes the file and restores the
        // shared base URL even when the test fails.
        val catalogue = JsonParser.parseString(Files.readString(Paths.get("stubs/data/catalogue.json"))).asJsonObject.also(edit)
        val file = Files.createTempFile("catalogue", ".json").also { Files.writeString(it, catalogue.toString()) }
        val own = Backend.start(file)
        try {
            test(own)
        } finally {
            own.server.stop()
            Files.deleteIfExists(file)
            System.setProperty("midalio.baseUrl", backend.server.baseUrl())
        }
    }

    @Test
    fun expiredCouponsOfferDeleteAndDeletingRemovesThem() = withCatalogue({ catalogue ->
        catalogue["coupons"].asJsonArray.forEach { it.asJsonObject.addProperty("days", 0) }
    }) { expiring ->
        val account = signedIn(expiring)
        expiring.post("m/Index/userGetCoupon", account.token, "coupon_id" to "1,2")
        val activity = open<CouponActivity>()
        // Pager page 1 is the expired tab, whose fragment has status 3.
        activity.find<ViewPager2>(R.id.view_pager).currentItem = 1
        waitUntil("the expired tab") {
            // The fragment exists only after the page is shown, so the test waits for one with
            // status 3 that has a view.
            activity.supportFragmentManager.fragments.filterIsInstance<CouponFragment>().any { it.status == 3 && it.view != null }
        }
        val expired = activity.supportFragmentManager.fragments.filterIsInstance<CouponFragment>().first { it.status == 3 }
        val list = expired.requireView().find<RecyclerView>(R.id.recycler_view)
        waitUntil("the expired coupons") { list.models.orEmpty().size == 2 }
        val row = list.row(0)
        // Expired rows show delete and hide use.
        assertEquals(View.VISIBLE, row.find<View>(R.id.delete).visibility)
        assertEquals(View.GONE, row.find<View>(R.id.use).visibility)
        row.find<View>(R.id.delete).performClick()
        waitUntil("the deleted coupon to go") { list.models.orEmpty().size == 1 }
        // The server's status-3 list confirms one coupon is left.
        assertEquals(1, expiring.get("m/IndexUser/userCouponList", account.token, "status" to 3)
            .asJsonObject["data"].asJsonArray.size())
    }

    @Test
    fun couponTabsComeBackWhenTheScreenIsRecreated() {
        signedIn()
        val screen = Robolectric.buildActivity(CouponActivity::class.java).setup()
        // After recreation the coupon screen holds exactly one CouponFragment, the pending one, so
        // the tab is restored without a duplicate.
        screen.recreate()
        assertEquals(1, screen.get().supportFragmentManager.fragments.filterIsInstance<CouponFragment>().single().status)
    }

    @Test
    fun couponsPastTheFirstPageShowWhenScrolledTo() = withCatalogue({ catalogue ->
        val coupon = catalogue["coupons"].asJsonArray[0].asJsonObject
        // Replaces the coupon list with 25 copies of the first coupon, ids 1 to 25.
        catalogue.add("coupons", JsonArray().apply { (1..25).forEach { id -> add(coupon.deepCopy().apply { addProperty("id", id) }) } })
    }) { many ->
        val account = signedIn(many)
        many.post("m/Index/userGetCoupon", account.token, "coupon_id" to (1..25).joinToString(","))
        val pending = open<CouponActivity>().supportFragmentManager.fragments.filterIsInstance<CouponFragment>().first { it.status == 1 }
        val list = pending.requireView().find<RecyclerView>(R.id.recycler_view)
        // The first page holds 20 coupons, leaving 5 for the next load.
        waitUntil("the first page") { list.models.orEmpty().size == 20 }
        // What the refresh layout does when the list is scrolled to its end.
        pending.requireView().find<PageRefreshLayout>(R.id.srl).autoLoadMore()
        // Loading appends to the list: 25 in all means the remaining 5 were added to the first 20.
        waitUntil("every coupon") { list.models.orEmpty().size == 25 }
    }

    @Test
    fun selectingACouponReturnsItsIdAndDeductionAndBackReturnsNone() {
        val account = signedIn()
        backend.post("m/Index/userGetCoupon", account.token, "coupon_id" to "1")
        // The user's coupon id is not the catalogue id 1, so it is read from the server for the
        // expected result.
        val couponId = backend.get("m/IndexUser/userCouponList", account.token, "status" to 1)
            .asJsonObject["data"].asJsonArray[0].asJsonObject["id"].asInt
        // One set of params is used for both openings below.
        val params = SelectionCouponContract.Params(1, "[{\"service_id\":1,\"num\":1}]")
        val contract = SelectionCouponContract()
        val scene = open<SelectionCouponScene>(contract.createIntent(RuntimeEnvironment.getApplication(), params))
        scene.find<RecyclerView>(R.id.rv).row(0).performClick()
        assertTrue(scene.isFinishing)
        val result = shadowOf(scene)
        // 20.0 is the deduction this coupon gives for the order in params.
        assertEquals(SelectionCouponContract.Result(couponId, 20.0), contract.parseResult(result.resultCode, result.resultIntent))

        val cancelled = open<SelectionCouponScene>(contract.createIntent(RuntimeEnvironment.getApplication(), params))
        cancelled.find<View>(com.midalio.anmo.base.R.id.iv_left).performClick()
        // Leaving by the back arrow gives a result the contract parses to null.
        assertNull(contract.parseResult(shadowOf(cancelled).resultCode, shadowOf(cancelled).resultIntent))
    }

    // ---------------- promotion specialist ----------------

    @Test
    fun promotionFormNeedsARealIdNumberThenSubmitsWithPhotosCityAndAddress() {
        val account = signedIn()
        val app = RuntimeEnvironment.getApplication()
        PhotoAlbum.install()
        // Registers an installed package by that name, so the screen finds it present.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm" })
        val form = open<ApplyPromotionSpecialistActivity>()
        // The city picker lists the work cities loaded with the form.
        waitUntil("the work cities") { ViewModelProvider(form)[ApplyPromotionViewModel::class.java].workCities.value != null }
        form.find<EditText>(R.id.input_name).setText("李四")
        form.find<EditText>(R.id.input_phone).setText(account.phone)
        // The form refuses this number below; the second number, which differs only in the last
        // digit, is accepted.
        form.find<EditText>(R.id.input_id_number).setText("110101199003071230")

        form.click(R.id.radio_man)
        form.click(R.id.intended_city)
        // The city picker shows as a dialog; pressing ok takes its current selection.
        val cities = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.github.gzuliyujiang.wheelpicker.OptionPicker
        assertTrue(cities.wheelLayout.data.isNotEmpty())
        cities.okView.performClick()

        form.click(R.id.layout_address)
        val map = shadowOf(form).nextStartedActivityForResult
        val place = com.midalio.anmo.usercenter.entity.PositionItem(poiName = "国贸大厦", address = "建国路1号",
            latLng = com.amap.api.maps.model.LatLng(39.9, 116.4), province = "北京市", city = "北京市", district = "朝阳区")
        // The map screen's result carries a PositionItem under location.
        shadowOf(form).receiveResult(map.intent, Activity.RESULT_OK, Intent().putExtra("location", place))
        // The address text joins province, city, district, street address and place name in that
        // order.
        assertEquals("北京市北京市朝阳区建国路1号国贸大厦", form.find<TextView>(R.id.tv_address).text.toString())

        form.find<View>(R.id.ivIdCardFront).performClick()
        form.takePhoto()
        waitUntil("the front photo") { form.find<TextView>(R.id.tvIdCardFront).text.toString() == "重新上传" }
        form.find<View>(R.id.ivIdCardBack).performClick()
        form.takePhoto()
        waitUntil("the back photo") { form.find<TextView>(R.id.tvIdCardBack).text.toString() == "重新上传" }
        val photos = form.find<RecyclerView>(R.id.lifePhotosRecyclerView)
        photos.row(0).performClick()
        form.takePhoto()
        waitUntil("the life photo") { photos.models.orEmpty().size == 2 }
        // With both ID sides and a life photo uploaded, submit is enabled.
        assertTrue(form.find<View>(R.id.tv_confirm_application).isEnabled)

        form.click(R.id.tv_confirm_application)
        Thread.sleep(300)
        waitUntil("the refused id number") { true }
        // No application was stored for the refused number.
        assertTrue(backend.get("m/promotion/detail", account.token).isJsonNull)

        form.find<EditText>(R.id.input_id_number).setText("110101199003071233")
        form.click(R.id.tv_confirm_application)
        waitUntil("the application") { !backend.get("m/promotion/detail", account.token).isJsonNull }
        // By AliPay (WeChat is not ticked), which can't complete here: the application waits for its deposit.
        waitUntil("the failed payment") { lastToast() == "支付失败" }
        val detail = backend.get("m/promotion/detail", account.token).asJsonObject
        assertEquals(0, detail["status"].asInt)
        // The stored id is the corrected number, not the refused one.
        assertEquals("110101199003071233", detail["id_card"].asString)
        // The form sends 0 for 男.
        assertEquals(0, detail["sex"].asInt)
    }

    // ---------------- withdrawals and cards ----------------

    @Test
    fun withdrawalIsRefusedWithoutAmountCardOrEnoughIncome() {
        val account = signedIn()
        val noCard = open<WithdrawScene>()
        waitUntil("no card") { noCard.find<TextView>(R.id.withdrawTypeValue).text.toString() == "请选择提现方式" }
        noCard.find<EditText>(R.id.inputAmount).setText("10")
        // Without a card, submitting is refused.
        noCard.click(R.id.submit)

        backend.post("m/withdrawal/setBankInfo", account.token, "name" to "张三", "bank_id" to "6222020000001234", "belong" to "工商银行")
        val withCard = open<WithdrawScene>()
        waitUntil("the default card") { withCard.find<TextView>(R.id.withdrawTypeValue).text.toString() == "工商银行\n6222020000001234" }
        // With a card, an empty amount, then ".", then 10 against no income are refused in turn.
        withCard.click(R.id.submit)
        withCard.find<EditText>(R.id.inputAmount).setText(".")
        withCard.click(R.id.submit)
        withCard.find<EditText>(R.id.inputAmount).setText("10")
        withCard.click(R.id.submit)
        Thread.sleep(300)
        waitUntil("the refused withdrawal") { true }
        assertFalse(noCard.isFinishing)
        assertFalse(withCard.isFinishing)
        // Cash stays at zero and no bill rows appear.
        assertEquals("0.00", backend.userInfo(account.token)["new_cash"].asBigDecimal.setScale(2).toPlainString())
        assertEquals(0, backend.get("m/IndexBalance/pointsBill", account.token).asJsonArray.size())
    }

    @Test
    fun cardsAreEditedInPlaceAndDeletedAfterConfirming() {
        val account = signedIn()
        // Two cards are created on the server, so the manager lists both.
        for (number in listOf("6222020000001111", "6222020000002222"))
            backend.post("m/withdrawal/setBankInfo", account.token, "name" to "张三", "bank_id" to number, "belong" to "工商银行")
        val manager = open<WithdrawManagerScene>()
        val list = manager.find<RecyclerView>(R.id.recyclerView)
        waitUntil("both cards") { list.models.orEmpty().size == 2 }

        list.row(0).find<View>(R.id.edit).performClick()
        val editing = shadowOf(manager).nextStartedActivity
        // The edit intent carries the card as JSON under data; its id finds the same card on the
        // server after saving.
        val card = GsonUtils.fromJson(editing.getStringExtra("data"), NetworkWithdrawCard::class.java)
        val edit = Robolectric.buildActivity(WithdrawUpdateCardScene::class.java, editing).setup().get()
        assertEquals(card.bankId, edit.find<EditText>(R.id.inputBankNumber).text.toString())
        edit.find<EditText>(R.id.inputBankNumber).setText("")
        // An empty number disables save.
        assertFalse(edit.find<View>(R.id.save).isEnabled)
        edit.find<EditText>(R.id.inputBankNumber).setText("6222020000003333")
        edit.click(R.id.save)
        waitUntil("the edit to be saved") { edit.isFinishing }
        val cards = backend.get("m/withdrawal/withdrawalInfo", account.token).asJsonArray.map { it.asJsonObject }
        assertEquals("6222020000003333", cards.single { it["id"].asInt == card.id }["bank_id"].asString)
        // Still two cards: the edit replaced the number in place.
        assertEquals(2, cards.size)

        list.row(1).find<View>(R.id.delete).performClick()
        // The delete confirmation is a popup laid over the decor view.
        manager.window.decorView.find<View>(com.midalio.anmo.base.R.id.confirm).performClick()
        waitUntil("the deleted card to go") { list.models.orEmpty().size == 1 }
        assertEquals(1, backend.get("m/withdrawal/withdrawalInfo", account.token).asJsonArray.size())
    }

    // ---------------- settings, nickname, working time ----------------

    @Test
    fun settingsRowsOpenAgreementsAndAccountDeletionAndSignedOutClosesIt() {
        signedIn()
        val settings = open<SettingScene>()
        val menu = settings.find<RecyclerView>(R.id.rv)
        waitUntil("the version check") { true }
        // With no version property set, the version row shows no dot and tapping it starts
        // nothing.
        assertEquals(View.GONE, menu.row(4).find<View>(R.id.dot).visibility)
        menu.row(4).performClick()
        assertNull(shadowOf(settings).nextStartedActivity)

        // Row 2 opens the agreement in the web view screen, with its address in the data extra.
        menu.row(2).performClick()
        val agreement = shadowOf(settings).nextStartedActivity
        assertEquals(HSWebViewActivity::class.java.name, agreement.component!!.className)
        assertEquals("https://docs.example/docx/user-agreement", agreement.getStringExtra("data"))
        // Row 5 leads to account deletion.
        menu.row(5).performClick()
        assertEquals(LogoutScene::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        MidalioPrefs.clearAccount()
        // With the account cleared, the settings screen finishes itself as it is created.
        Robolectric.buildActivity(SettingScene::class.java).setup().get().let { assertTrue(it.isFinishing) }
    }

    @Test
    fun nicknameCannotBeSubmittedEmptyAndCancelKeepsIt() {
        val account = signedIn()
        val before = backend.userInfo(account.token)["nickName"].asString
        val edit = open<EditNickNameActivity>(intentFor<EditNickNameActivity>().putExtra("nick_name", before))
        // Clearing empties the input, which disables submit.
        edit.click(R.id.clear)
        assertEquals("", edit.find<EditText>(R.id.name_input).text.toString())
        assertFalse(edit.find<View>(R.id.submit).isEnabled)
        edit.click(R.id.cancel)
        assertTrue(edit.isFinishing)
        // Cancel leaves the server's nickname unchanged.
        assertEquals(before, backend.userInfo(account.token)["nickName"].asString)
    }

    @Test
    fun workingTimeEndingAtOrBeforeItsStartIsShownAsNextDay() {
        // Builds the screen from extras, with data2 as the start and data3 as the end, and reads
        // only the shown end text.
        fun endText(start: String, end: String) = open<TimeManageActivity>(
            intentFor<TimeManageActivity>().putExtra("id", 1).putExtra("data", 1).putExtra("data2", start).putExtra("data3", end)
        ).find<TextView>(R.id.end_time).text.toString()
        // An end before the start (06:00 after 22:00) or equal to it (09:00) gets the next-day
        // prefix; 18:00 after 09:00 does not.
        assertEquals("次日06:00", endText("22:00", "06:00"))
        assertEquals("次日09:00", endText("09:00", "09:00"))
        assertEquals("18:00", endText("09:00", "18:00"))
    }
}
