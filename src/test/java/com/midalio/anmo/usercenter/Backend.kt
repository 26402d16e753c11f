package com.midalio.anmo.usercenter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.midalio.anmo.AppUnderTest
import com.midalio.anmo.base.MidalioPrefs
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A second client of the backend stand-in: sets up accounts and state, and reads what a screen changed. */
class Backend(val server: BackendServer) {
    private val http = OkHttpClient()

    data class Account(val id: Int, val token: String, val phone: String, val inviteCode: String)

    private fun url(path: String, query: List<Pair<String, Any>> = emptyList()) =
        server.baseUrl() + path.replaceFirst(Regex("^m/"), "massage/app/") + "?i=666" +
            query.joinToString("") { "&${it.first}=${it.second}" }

    /** The envelope's data; an envelope whose code is not 200 fails the test with its error. */
    private fun send(request: Request): JsonElement {
        http.newCall(request).execute().use { response ->
            val envelope = JsonParser.parseString(response.body!!.string()).asJsonObject
            if (envelope["code"].asInt != 200) throw AssertionError("${request.url}: ${envelope["error"]}")
            return envelope["data"]
        }
    }

    fun get(path: String, token: String?, vararg query: Pair<String, Any>): JsonElement =
        send(Request.Builder().url(url(path, query.toList())).apply { token?.let { header("autograph", it) } }.build())

    fun post(path: String, token: String?, vararg form: Pair<String, Any>): JsonElement {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second.toString()) } }.build()
        return send(Request.Builder().url(url(path)).post(body).apply { token?.let { header("autograph", it) } }.build())
    }

    /** The code of an envelope, without failing: 200 success, 400 refused, 401 needs sign-in. */
    fun code(path: String, token: String?): Int =
        http.newCall(Request.Builder().url(url(path)).apply { token?.let { header("autograph", it) } }.build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["code"].asInt }

    /** Signs in by SMS code (registering the phone on first use). */
    fun signIn(phone: String, invitationCode: String = ""): Account {
        post("m/IndexUser/sendShortMsg", null, "phone" to phone)
        val answer = post("index/webH5Login", null, "phone" to phone, "code" to server.lastSmsCode(phone),
            "invitation_code" to invitationCode).asJsonObject
        val token = answer["autograph"].asString
        val user = answer["data"].asJsonObject
        return Account(user["id"].asInt, token, phone, userInfo(token)["invitation_code"].asString)
    }

    fun userInfo(token: String): JsonObject = get("m/IndexUser/index", token).asJsonObject

    /**
     * What the sign-in screen keeps for a signed-in account; done before the first screen opens, as
     * the app's HTTP client reads the stored token when it is made.
     */
    fun signInApp(account: Account) {
        MidalioPrefs.accountId = account.id
        MidalioPrefs.accessToken = account.token
        MidalioPrefs.phone = account.phone
    }

    /** A promotion-specialist application as the form sends it, by WeChat: it waits for its deposit, as no payment completes here. */
    fun applyPromotion(account: Account) {
        post("m/promotion/apply", account.token, "name" to "李四", "phone" to account.phone, "id_card" to "11010119900307123X",
            "address" to "北京市朝阳区建国路1号", "id_card_imgr" to "img/front.jpg", "id_card_imgg" to "img/back.jpg",
            "life_photo" to "img/life.jpg,", "sex" to 1, "city" to 1, "city_id" to 1, "pay_type" to 2, "intro_video" to "")
    }

    /**
     * What a completed payment of the deposit would do (no payment SDK completes one here), done to
     * the stand-in's state: the account's application goes to review.
     */
    fun payDeposit(account: Account) {
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }
        val store = server.field("store").get(server)
        synchronized(store) {
            val promotions = (store.field("promotions").get(store) as Map<*, *>).values
            promotions.single { it!!.field("accountId").getInt(it) == account.id }!!.let { it.field("status").setInt(it, 1) }
        }
    }

    /**
     * A friend invited by [inviter] registers, books therapist 1's 298 yuan service at the
     * therapist's own place, pays from the new-user balance and completes the order: the
     * inviter earns 5% of it, 14.90.
     */
    fun earnCommission(inviter: Account, friendPhone: String) {
        val friend = signIn(friendPhone, inviter.inviteCode)
        val coach = get("m/Index/coachInfo", null, "id" to 1).asJsonObject
        val address = post("m/IndexUser/addressAdd", friend.token, "user_name" to "王五", "mobile" to friendPhone,
            "address" to "技师所在地", "lat" to coach["lat"].asString, "lng" to coach["lng"].asString, "status" to 1)
            .asJsonObject["id"].asInt
        val start = get("m/IndexOrder/dayText", null, "coachId" to 1).asJsonArray.asSequence()
            .flatMap { day ->
                get("m/IndexOrder/timeText", null, "coach_id" to 1, "day" to day.asJsonObject["dat_str"].asLong).asJsonArray
            }
            .first { it.asJsonObject["status"].asInt == 1 }.asJsonObject["time_str"].asLong
        post("m/IndexOrder/payOrder", friend.token, "coach_id" to 1, "goods" to "[{\"service_id\":2,\"num\":1}]",
            "address_id" to address, "start_time" to start, "is_balance" to 1, "car_type" to 1)
        val order = get("m/IndexOrder/orderList", friend.token, "page" to 1).asJsonObject["data"].asJsonArray[0]
        post("m/IndexCoach/updateOrder", friend.token, "order_id" to order.asJsonObject["id"].asInt, "type" to 7)
    }

    companion object {
        fun start(catalogue: java.nio.file.Path = java.nio.file.Paths.get("stubs/data/catalogue.json")): Backend {
            val server = BackendServer.start(0, catalogue)
            System.setProperty("midalio.baseUrl", server.baseUrl())
            return Backend(server)
        }
    }
}

/**
 * Runs the main looper (its clock moving on, so delayed posts come due) until [done] holds;
 * requests run on other threads, so this also waits.
 */
fun waitUntil(what: String, timeoutMs: Long = 20000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** Every shown TextView under [view], popups included (they are laid over the decor view). */
fun texts(view: View): List<TextView> = when (view) {
    is TextView -> if (view.isShown) listOf(view) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.shownText(text: String): TextView? = texts(window.decorView).firstOrNull { it.text.toString() == text }

fun Activity.shownTexts(): List<String> = texts(window.decorView).map { it.text.toString() }

fun <V : View> Activity.find(id: Int): V = findViewById<V>(id)!!

fun <V : View> View.find(id: Int): V = findViewById<V>(id)!!

/** Screen tests that share one backend stand-in per class; each test signs a new account in. */
abstract class SharedBackendTest {

    companion object {
        lateinit var backend: Backend
        var nextPhone = 13900000100L

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.server.stop()
    }

    @Before
    fun trackThisApplication() = AppUnderTest.reset()

    @After
    fun settle() = AppUnderTest.settle()

    /** A new account, signed in in the app. */
    protected fun signedIn(on: Backend = backend): Backend.Account = on.signIn((nextPhone++).toString()).also {
        on.signInApp(it)
    }

    protected inline fun <reified A : Activity> open(intent: Intent? = null): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    protected fun Activity.click(id: Int) = find<View>(id).performClick()
}
