/*
 * Runs the user centre's screens end to end against the backend shared through SharedBackendTest.
 * Each test signs in, opens a screen, clicks through it, and checks both the views and the
 * server's records through backend calls. Asynchronous results are awaited with waitUntil polling;
 * the one fixed sleep lets the server's review timer run out. Screens started by the screen under
 * test are built by hand from the recorded intent, through openNext or Robolectric.buildActivity,
 * and results are handed back with receiveResult, so the test controls every hop of a multi-screen
 * flow. The promotion test starts a backend of its own and points midalio.baseUrl back at the
 * shared server when done.
 */
package com.midalio.anmo.usercenter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.contrarywind.view.WheelView
import com.drake.brv.utils.models
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.entity.event.NickNameChangeEvent
import com.midalio.anmo.lastToast
import com.midalio.anmo.network.entities.Feedback
import com.midalio.anmo.network.entities.Invitees
import com.midalio.anmo.network.entities.user.Message
import com.midalio.anmo.ui.MainActivity
import com.midalio.anmo.usercenter.ui.coupon.CouponActivity
import com.midalio.anmo.usercenter.ui.coupon.CouponFragment
import com.midalio.anmo.usercenter.ui.feedback.FeedbackListScene
import com.midalio.anmo.usercenter.ui.feedback.FeedbackScene
import com.midalio.anmo.usercenter.ui.info.EditNickNameActivity
import com.midalio.anmo.usercenter.ui.invitation.InvitationScene
import com.midalio.anmo.usercenter.ui.logout.LogoutScene
import com.midalio.anmo.usercenter.ui.notice.NoticeMessageActivity
import com.midalio.anmo.usercenter.ui.promotion.ApplyPromotionSpecialistActivity
import com.midalio.anmo.usercenter.ui.promotion.CancelApplyPromotionSpecialistActivity
import com.midalio.anmo.usercenter.ui.setting.SettingScene
import com.midalio.anmo.usercenter.ui.time.TimeManageActivity
import com.midalio.anmo.usercenter.ui.withdraw.WithdrawManagerScene
import com.midalio.anmo.usercenter.ui.withdraw.WithdrawScene
import com.midalio.anmo.usercenter.ui.withdraw.WithdrawUpdateCardScene
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** One test per job of the user centre's settings and wallet screens, each against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserCenterJobsTest : SharedBackendTest() {

    /**
     * Takes the next start recorded on this activity, checks its class, and builds that activity
     * from the same intent through setup, so the extras reach it as the app sent them; if nothing
     * was started, the component lookup throws.
     */
    private inline fun <reified A : Activity> Activity.openNext(): A {
        val next = shadowOf(this).nextStartedActivity
        assertEquals(A::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(A::class.java, next).setup().get()
    }

    /** A shown popup's view by id (popups are laid over the decor view). */
    private fun Activity.popupView(id: Int): View = window.decorView.find(id)

    @Test
    fun settingsShowNewVersionAndSignOut() {
        // Sets the reported current version to 9.0.0, which the screen must see as newer than the
        // app so the update dot shows; finally clears it so later tests are not affected.
        System.setProperty("backend.current_version", "9.0.0")
        try {
            signedIn()
            val activity = open<SettingScene>()
            val menu = activity.find<RecyclerView>(R.id.rv)
            waitUntil("the update dot on the version row") {
                // Position 4 is the version row; its holder can be null until layout, hence the
                // safe calls inside the wait.
                menu.findViewHolderForAdapterPosition(4)?.itemView?.find<View>(R.id.dot)?.visibility == View.VISIBLE
            }
            activity.click(R.id.signOut)
            // Sign-out is checked without waiting: the prefs flag and finishing must change as
            // part of the click.
            assertFalse(MidalioPrefs.online)
            assertTrue(activity.isFinishing)
        } finally {
            System.clearProperty("backend.current_version")
        }
    }

    @Test
    fun deletingTheAccountRemovesItAndSignsOut() {
        val account = signedIn()
        val activity = open<LogoutScene>()
        activity.click(R.id.logout)
        // The confirm button belongs to the base module's dialog layout, so its id comes from that
        // module's R.
        activity.popupView(com.midalio.anmo.base.R.id.confirm).performClick()
        waitUntil("the account to be deleted") { activity.isFinishing }
        assertFalse(MidalioPrefs.online)
        // A 401 for the old token on the user index route shows the account is gone on the server,
        // not only signed out on the device.
        assertEquals(401, backend.code("m/IndexUser/index", account.token))
    }

    /**
     * EventBus subscriber that records each nickname change in arrival order, so the test can
     * check that exactly one event was posted and what it carried.
     */
    class NickNames {
        val received = mutableListOf<String>()

        @Subscribe
        fun on(event: NickNameChangeEvent) {
            received += event.nickName
        }
    }

    @Test
    fun nicknameIsSavedAndAnnounced() {
        val account = signedIn()
        val activity = open<EditNickNameActivity>(
            Intent(RuntimeEnvironment.getApplication(), EditNickNameActivity::class.java).putExtra("nick_name", "旧昵称")
        )
        val input = activity.find<EditText>(R.id.name_input)
        assertEquals("旧昵称", input.text.toString())
        input.setText("新昵称")
        val names = NickNames()
        // Registered only around submit and unregistered in finally, so a failing wait leaves no
        // subscriber behind for later tests.
        EventBus.getDefault().register(names)
        try {
            activity.click(R.id.submit)
            waitUntil("the nickname to be saved") { activity.isFinishing }
        } finally {
            EventBus.getDefault().unregister(names)
        }
        // The new name must reach the server, the prefs and the event, three separate places the
        // screen updates.
        assertEquals("新昵称", backend.userInfo(account.token)["nickName"].asString)
        assertEquals("新昵称", MidalioPrefs.nickname)
        assertEquals(listOf("新昵称"), names.received)
    }

    @Test
    fun noticesListTheAccountsMessages() {
        val account = signedIn()
        // Applying as a merchant gives the account a message, so the notices list has something to
        // show.
        backend.post("m/IndexUser/applyStoreSettle", account.token, "city" to "上海", "phone" to account.phone, "wx_code" to "wx-li")
        val activity = open<NoticeMessageActivity>()
        val list = activity.find<RecyclerView>(R.id.recycler_view)
        waitUntil("the messages") { list.models.orEmpty().isNotEmpty() }
        // The list's models are Message objects; only their text is compared.
        assertEquals(listOf("商户入驻申请已提交，等待审核"), list.models!!.map { (it as Message).msg })
    }

    @Test
    fun couponsArePendingAndUseOpensTheMainScreen() {
        val account = signedIn()
        // Claims coupons 1 and 2 for the account; both must appear in the status-1 tab.
        backend.post("m/Index/userGetCoupon", account.token, "coupon_id" to "1,2")
        val activity = open<CouponActivity>()
        // The coupon screen holds one CouponFragment per tab; status 1 selects the pending one.
        val pending = activity.supportFragmentManager.fragments.filterIsInstance<CouponFragment>().first { it.status == 1 }
        val list = pending.requireView().find<RecyclerView>(R.id.recycler_view)
        waitUntil("the pending coupons") { list.models.orEmpty().size == 2 }
        assertEquals(setOf("新人无门槛券", "新人满减券"), pending.coupons.map { it.title }.toSet())
        // The models can be set before the rows are laid out, so the first holder is awaited
        // separately.
        waitUntil("the coupon rows") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.find<View>(R.id.use).performClick()
        // Use leads to the main screen, checked by class name.
        assertEquals("com.midalio.anmo.ui.MainActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun feedbackIsSubmittedAndListedInTheRecords() {
        signedIn()
        // Installs the album provider and grants camera and storage before the picture tile is
        // tapped.
        PhotoAlbum.install()
        val activity = open<FeedbackScene>()
        val pictures = activity.find<RecyclerView>(R.id.rv)
        waitUntil("the add tile") { pictures.findViewHolderForAdapterPosition(0) != null }
        // Position 0 is the add tile; tapping it opens the choose-image popup that takePhoto goes
        // through.
        pictures.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.takePhoto()
        // The model count goes from one to two once the uploaded picture joins the add tile.
        waitUntil("the uploaded picture") { pictures.models.orEmpty().size == 2 }
        activity.find<EditText>(R.id.input).setText("技师迟到了半小时")
        activity.find<EditText>(R.id.phoneInput).setText("13912345678")
        activity.click(R.id.submit)
        // Submitting is asynchronous; a started records screen is the sign that it succeeded.
        waitUntil("the records screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val records = activity.openNext<FeedbackListScene>()
        // The submit extra marks the records screen as opened straight after a submission, which
        // UserCenterRulesTest shows changes what back does.
        assertTrue(records.intent.getBooleanExtra("submit", false))
        val list = records.find<RecyclerView>(R.id.rv)
        waitUntil("the feedback record") { list.models.orEmpty().isNotEmpty() }
        val record = list.models!!.single() as Feedback
        assertEquals("技师迟到了半小时", record.appealText)
        // One image on the record matches the single photo taken above.
        assertEquals(1, record.appealImg.size)
    }

    @Test
    fun invitationShowsTheCodeRatesAndInvitees() {
        val account = signedIn()
        // Signs in a fresh phone with this account's invite code, creating one invitee;
        // incrementing nextPhone keeps phone numbers unique across tests.
        backend.signIn((nextPhone++).toString(), account.inviteCode)
        val activity = open<InvitationScene>()
        val code = activity.find<TextView>(R.id.code)
        waitUntil("the invitation code") { code.text.toString() == account.inviteCode }
        // The commission rates as the screen formats them from the backend's values.
        assertEquals("5%", activity.find<TextView>(R.id.memberCommission).text.toString())
        assertEquals("10%", activity.find<TextView>(R.id.promoterCommission).text.toString())
        // The link popup opens once the account has loaded too; its link is the share base plus the code's route.
        waitUntil("the link popup") { activity.click(R.id.link); activity.window.decorView.findViewById<View>(R.id.icon4) != null }
        activity.popupView(R.id.icon4).performClick()
        // The base is taken from the running server, so the expected link follows whatever address
        // it took.
        assertEquals("${backend.server.baseUrl()}share/#/d?code=${account.inviteCode}", ClipboardUtils.getText().toString())
        // The indicator's second child switches to the invitees page; idling the main looper
        // applies the switch before the reads.
        activity.find<ViewGroup>(R.id.indicator).getChildAt(1).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The single invitee signed in above is the one counted here and listed below.
        assertEquals("1人", activity.find<TextView>(R.id.value3).text.toString())
        assertEquals(1, activity.find<RecyclerView>(R.id.rv).models!!.filterIsInstance<Invitees>().size)

        // 保存 on the poster draws the poster into the picture it saves.
        PhotoAlbum.install()
        // Clicking inside the poll retries until the popup exists, since the poster also waits on
        // the account.
        waitUntil("the poster") { activity.click(R.id.poster); activity.window.decorView.findViewById<View>(R.id.icon5) != null }
        // The test waits until the screenshot view is laid out, so the poster is not saved from a
        // view that has not been measured.
        waitUntil("the poster laid out") { activity.popupView(R.id.screenshot).isLaidOut }
        activity.popupView(R.id.icon5).performClick()
        waitUntil("the saved toast") { lastToast() == "保存成功" }
    }

    @Test
    fun promotionApplicationIsReviewedThenCancelledAndKept() {
        // The review delay is set only while this backend starts; the try expression clears it
        // even if start throws, so the shared backend is left as it was.
        System.setProperty("backend.review_seconds", "6")
        val own = try { Backend.start() } finally { System.clearProperty("backend.review_seconds") }
        try {
            // The account and the app's sign-in both belong to this backend, not the shared one.
            val account = own.signIn("13900009999")
            own.signInApp(account)
            val form = open<ApplyPromotionSpecialistActivity>()
            waitUntil("the application form") { form.find<View>(R.id.layout_apply).isShown }

            // Applying and paying go straight to the backend; the screen only has to show each
            // resulting state on reopening.
            own.applyPromotion(account)
            own.payDeposit(account)
            val review = open<ApplyPromotionSpecialistActivity>()
            waitUntil("the review state") { review.find<View>(R.id.tv_under_review).isShown }

            // Sleeps past the 6-second review window, so the next load finds the application
            // approved.
            Thread.sleep(6100)
            val approved = open<ApplyPromotionSpecialistActivity>()
            waitUntil("the approved state") { approved.find<View>(R.id.layout_audit_successful).isShown }
            approved.click(R.id.tv_request_cancellation)
            val cancel = approved.openNext<CancelApplyPromotionSpecialistActivity>()
            val reasons = cancel.find<RecyclerView>(R.id.rv_reason_cancellation)
            waitUntil("the cancel reasons") { reasons.models.orEmpty().isNotEmpty() }
            cancel.find<EditText>(R.id.input_cause).setText("工作太忙")
            cancel.click(R.id.tv_confirm_application)
            waitUntil("the cancel request") { cancel.isFinishing }
            // After the cancel request the server's status is 3; revoking below brings it back to
            // 2.
            assertEquals(3, own.get("m/promotion/detail", account.token).asJsonObject["status"].asInt)

            val revoking = open<ApplyPromotionSpecialistActivity>()
            waitUntil("the revoking state") { revoking.find<View>(R.id.layout_revoke_application).isShown }
            revoking.click(R.id.tv_revoke_application)
            waitUntil("the kept application") { revoking.isFinishing }
            assertEquals(2, own.get("m/promotion/detail", account.token).asJsonObject["status"].asInt)
        } finally {
            // Stops this server and points midalio.baseUrl back at the shared one, so later tests
            // reach it.
            own.server.stop()
            System.setProperty("midalio.baseUrl", backend.server.baseUrl())
        }
    }

    @Test
    fun withdrawEarnedIncomeToAnAddedCard() {
        val account = signedIn()
        // Gives the account commission income through a new invitee, so there is something to
        // withdraw.
        backend.earnCommission(account, (nextPhone++).toString())
        val withdraw = open<WithdrawScene>()
        val method = withdraw.find<TextView>(R.id.withdrawTypeValue)
        // No card has been added yet, so the method row shows its prompt.
        waitUntil("no withdraw card yet") { method.text.toString() == "请选择提现方式" }

        method.performClick()
        // The method row starts the card manager for a result; the manager is built from that
        // intent so its result can be returned to the same request.
        val pick = shadowOf(withdraw).nextStartedActivityForResult
        val manager = Robolectric.buildActivity(WithdrawManagerScene::class.java, pick.intent).setup().get()
        manager.click(R.id.add)
        // Adding a card opens the edit screen empty.
        val add = manager.openNext<WithdrawUpdateCardScene>()
        add.find<EditText>(R.id.inputName).setText("张三")
        add.find<EditText>(R.id.inputBankBelong).setText("工商银行")
        add.find<EditText>(R.id.inputBankNumber).setText("6222020000001234")
        add.click(R.id.save)
        waitUntil("the card to be saved") { add.isFinishing }

        // A fresh manager built from the same intent loads the list again, now holding the saved
        // card.
        val managerAgain = Robolectric.buildActivity(WithdrawManagerScene::class.java, manager.intent).setup().get()
        val cards = managerAgain.find<RecyclerView>(R.id.recyclerView)
        waitUntil("the card row") { cards.findViewHolderForAdapterPosition(0) != null }
        // Tapping a row sets RESULT_OK and the chosen card as the manager's result.
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val chosen = shadowOf(managerAgain)
        assertEquals(Activity.RESULT_OK, chosen.resultCode)
        // Hands that result to the withdraw screen under the original request so it fills in the
        // method row.
        shadowOf(withdraw).receiveResult(pick.intent, chosen.resultCode, chosen.resultIntent)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The method row shows the bank name and the card number on two lines.
        assertEquals("工商银行\n6222020000001234", method.text.toString())

        withdraw.find<EditText>(R.id.inputAmount).setText("10")
        withdraw.click(R.id.submit)
        waitUntil("the withdrawal") { withdraw.isFinishing }
        // The remaining cash is read from the server, so a deduction that only happened on screen
        // would fail here.
        assertEquals("4.90", backend.userInfo(account.token)["new_cash"].asString)
    }

    @Test
    fun workingTimeIsSavedFromTheTherapistsMeTab() {
        // This phone's account can switch to the therapist role, as the entries below rely on.
        val therapist = backend.signIn("13800000001")
        backend.signInApp(therapist)
        val main = open<MainActivity>()
        main.click(com.midalio.anmo.R.id.me)
        // Grid entries are clicked through the parent of their text view, the clickable cell.
        fun entry(name: String) = (main.shownText(name)!!.parent as View).performClick()
        waitUntil("the therapist's entry") { main.shownText("切换到技师") != null }
        entry("切换到技师")
        waitUntil("the therapist grid") { main.shownText("时间管理") != null }
        // The therapist's mark and rows replace the user's.
        assertTrue(main.findViewById<View>(R.id.artificer_bill_layout).isShown && main.findViewById<View>(R.id.mark_artificer).isShown)
        assertFalse(main.findViewById<View>(R.id.user_bill_layout).isShown || main.findViewById<View>(R.id.user_order_layout).isShown)
        entry("时间管理")
        val activity = main.openNext<TimeManageActivity>()
        // The therapist is taking orders; the switch turns that off and on again (the class's
        // other tests book this therapist).
        activity.click(R.id.status_check)
        assertEquals("休息", activity.find<TextView>(R.id.status_text).text.toString())
        activity.click(R.id.status_check)
        assertEquals("接单", activity.find<TextView>(R.id.status_text).text.toString())
        activity.click(R.id.choose_end_time)
        (activity.popupView(R.id.hour) as WheelView).currentItem = 22
        (activity.popupView(R.id.minute) as WheelView).currentItem = 30
        // The wheels are set directly to 22 and 30 and confirmed; the end time then reads 22:30.
        activity.popupView(R.id.confirm).performClick()
        assertEquals("22:30", activity.find<TextView>(R.id.end_time).text.toString())
        activity.click(R.id.save)
        waitUntil("the working time to be saved") { activity.isFinishing }
        // The saved working state and end time are checked on the server, not only on screen.
        val coach = backend.get("m/IndexUser/coachInfo", therapist.token).asJsonObject
        assertEquals(1, coach["is_work"].asInt)
        assertEquals("22:30", coach["end_time"].asString)

        // Switching back brings back the customer grid: the therapist entry returns and the time
        // management entry goes.
        entry("切换到用户")
        waitUntil("the customer grid") { main.shownText("切换到技师") != null && main.shownText("时间管理") == null }
    }
}
