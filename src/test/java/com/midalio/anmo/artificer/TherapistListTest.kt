/*
 * Drives the therapists tab of MainActivity and SelectTherapistActivity against the test backend.
 * It checks list order, name search across the three state tabs, switching city through
 * LocationShareActivity, favouriting, the comments popup and the booking popup. The helpers read
 * the Therapist models bound to a TherapistListFragment's RecyclerView. They lay out the main
 * looper before any row is touched, because view holders exist only for positions that are laid
 * out. Tests that book or favourite call signIn first; the guest test leaves it out to reach the
 * sign-in route.
 */
package com.midalio.anmo.artificer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.model.LatLng
import com.drake.brv.utils.models
import com.google.gson.Gson
import com.midalio.anmo.AppUnderTest
import com.midalio.anmo.artificer.pop.PopTherapistComment
import com.midalio.anmo.artificer.ui.SelectTherapistActivity
import com.midalio.anmo.artificer.ui.TherapistFragment
import com.midalio.anmo.artificer.ui.TherapistListFragment
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.entity.CacheLocation
import com.midalio.anmo.base.pop.OrderMidalioPopup
import com.midalio.anmo.network.entities.artificer.Therapist
import com.midalio.anmo.network.entities.home.ServiceOrderBean
import com.midalio.anmo.ui.MainActivity
import com.midalio.anmo.usercenter.entity.PositionItem
import com.midalio.anmo.usercenter.ui.address.CitySelectContract
import com.midalio.anmo.usercenter.ui.address.LocationShareActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.midalio.anmo.usercenter.R as UcR

/** The therapists tab, and choosing a therapist for a service. */
@RunWith(RobolectricTestRunner::class)
class TherapistListTest : ScreenTestSupport() {

    /**
     * Serves both as the cached location and, through the amap.location property, as the device
     * fix. Its values reappear as the strings "121.4737" and "31.2304" in the favourites query.
     */
    private val shanghai = LatLng(31.2304, 121.4737)

    /**
     * Advances the main looper by 100 ms, enough to run posted layout passes and short delays, so
     * newly bound rows get view holders.
     */
    private fun layOut() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun TherapistListFragment.list(): RecyclerView = requireView().findViewById(R.id.rv)!!

    /**
     * Keeps only Therapist models, and gives an empty list while nothing is bound yet.
     */
    private fun TherapistListFragment.therapists() = list().models.orEmpty().filterIsInstance<Therapist>()

    /**
     * findViewHolderForAdapterPosition returns null for a position not laid out yet, so layOut
     * runs first. The !! then fails the test if the row is still off screen.
     */
    private fun TherapistListFragment.row(index: Int): View {
        layOut()
        return list().findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Sorting by arg_list_type fixes the order whatever order the fragment manager holds them in,
     * so the destructuring at the test start gets all, can-serve and in-service in that order. It
     * requires at least three list fragments to exist.
     */
    private fun tabs(tab: TherapistFragment) = tab.childFragmentManager.fragments.filterIsInstance<TherapistListFragment>()
        .sortedBy { it.requireArguments().getInt("arg_list_type") }

    /** The therapist list for service [serviceId], as the service details screen opens it. */
    private fun selectFor(serviceId: Int): Pair<SelectTherapistActivity, TherapistListFragment> {
        // The cached location must be set before launch, because the list's first request is made
        // as the screen starts.
        MidalioPrefs.cacheLocation = CacheLocation(latLng = shanghai, city = "上海")
        val screen = launch<SelectTherapistActivity>(Intent().putExtra("id", serviceId))
        // single() fails unless the screen holds exactly one TherapistListFragment.
        val list = screen.supportFragmentManager.fragments.filterIsInstance<TherapistListFragment>().single()
        waitFor("therapists listed") { list.therapists().isNotEmpty() }
        return screen to list
    }

    @Test
    fun therapistsTabListsTheLocatedCitySearchesByNameInEachTabAndFollowsThePickedCity() {
        // The fake fix and the location permission are both set before MainActivity launches, so
        // the tab locates Shanghai on its first load.
        System.setProperty("amap.location", "${shanghai.latitude},${shanghai.longitude}")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = launch<MainActivity>()
        activity.view(com.midalio.anmo.R.id.artificer).performClick()
        layOut()
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<TherapistFragment>().single()
        val (all, canServe, inService) = tabs(tab)
        val location = tab.requireView().findViewById<TextView>(R.id.location)!!
        // With no city picked, the located city's therapists, nearest first.
        waitFor("Shanghai listed") { all.therapists().isNotEmpty() }
        // Lets outstanding app work finish before the location label is read.
        AppUnderTest.settle()
        assertEquals("上海", location.text.toString())
        assertEquals(listOf("张婷", "刘洋"), all.therapists().map { it.coachName })

        tab.requireView().findViewById<EditText>(R.id.ed_name)!!.setText("张")
        // Typing "张" narrows the all tab to one therapist. The condition waits for exactly one
        // row, not just any change in the list.
        waitFor("search answered") { all.therapists().size == 1 }
        assertEquals(listOf("张婷"), all.therapists().map { it.coachName })
        // The other tabs show the same search for their state once they are opened.
        val pager = tab.requireView().findViewById<ViewPager>(R.id.view_pager)!!
        // A tab loads only once the pager opens it, and it then applies the search text already
        // entered.
        pager.currentItem = 1
        waitFor("can-serve tab") { canServe.therapists().isNotEmpty() }
        assertEquals(listOf("张婷"), canServe.therapists().map { it.coachName })
        pager.currentItem = 2
        layOut()
        assertTrue(inService.therapists().isEmpty())
        // Returns to the all tab, so the cleared search and the city change are checked on that
        // list.
        pager.currentItem = 0

        tab.requireView().findViewById<EditText>(R.id.ed_name)!!.setText("")
        // A list answer that arrives late overwrites a newer one, so the cleared search lands first.
        waitFor("search cleared") { all.therapists().size > 1 }
        location.performClick()
        // Keeps the request so the picker's result can later be delivered to MainActivity through
        // the same intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        // The picker is built by hand from the request intent, because Robolectric does not start
        // the activity itself.
        val picker = Robolectric.buildActivity(LocationShareActivity::class.java, request.intent).setup().get()
        // 北京 as the city picker returns it; the map moves there and lists the places at its centre.
        picker.findViewById<View>(UcR.id.tvCustomLocation).performClick()
        // Returns the city picker's answer to LocationShareActivity as a PositionItem whose
        // cityCode "110100" later shows up as lastCityId.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(CitySelectContract.CITY, PositionItem(cityCode = "110100", city = "北京")))
        val places = picker.findViewById<RecyclerView>(UcR.id.recyclerView)
        waitFor("places in Beijing") { places.models.orEmpty().any { (it as PositionItem).city == "北京" } }
        layOut()
        // Tapping the first place sets the picker's result intent, which is then passed back to
        // MainActivity.
        places.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // Waits until every listed therapist's city is 北京市. The set comparison fails while any
        // Shanghai row is still present, and also when the list is empty.
        waitFor("Beijing listed") { all.therapists().map { it.city }.toSet() == setOf("北京市") }

        assertEquals("北京", location.text.toString())
        // The stored city id is the picked cityCode as an Int: "110100" becomes 110100.
        assertEquals(110100, MidalioPrefs.lastCityId)
        assertEquals(listOf("陈静", "王磊"), all.therapists().map { it.coachName })
    }

    @Test
    fun choosingATherapistForAServiceOrdersThatService() {
        signIn()
        // Service 3 is given by 刘洋, 陈静 and 黄敏, per the assertion that follows.
        val (_, list) = selectFor(serviceId = 3)
        // Only the therapists who give the service, nearest first.
        assertEquals(listOf("刘洋", "陈静", "黄敏"), list.therapists().map { it.coachName })
        // Each row shows the therapist's earliest bookable time, or that today is fully booked.
        val earliest = ok { source.appointments("2") }.single().time
        // The expected text is built from the backend's own appointment answer for "2" instead of
        // a fixed string. An empty time gives 今天已约满, and a time such as "14:00" gives 最早可约14:00.
        assertEquals(if (earliest.isEmpty()) "今天已约满" else "最早可约$earliest",
            list.row(0).findViewById<TextView>(R.id.tv_fist_time).text.toString())

        list.row(0).findViewById<View>(R.id.tv_subscribe).performClick()

        val pay = nextStarted()!!
        assertEquals("com.midalio.anmo.order.ui.OrderPayActivity", pay.component!!.className)
        // id is the therapist and id2 the service, matching the single ServiceOrderBean(2, 3, 1)
        // in the JSON data extra.
        assertEquals(2, pay.getIntExtra("id", 0))
        assertEquals(3, pay.getIntExtra("id2", 0))
        assertEquals(listOf(ServiceOrderBean(2, 3, 1)),
            Gson().fromJson(pay.getStringExtra("data"), Array<ServiceOrderBean>::class.java).toList())
    }

    @Test
    fun bookingAsksAGuestToSignIn() {
        // No signIn, so the customer is a guest and booking goes to the sign-in route instead of
        // payment.
        val (_, list) = selectFor(serviceId = 3)

        list.row(0).findViewById<View>(R.id.tv_subscribe).performClick()

        assertEquals("com.midalio.anmo.login.ui.ThirdPartyLoginScene", nextStarted()!!.component!!.className)
    }

    @Test
    fun favouriteTogglesOnTheRowAndOnTheServer() {
        signIn()
        val (_, list) = selectFor(serviceId = 1)
        // first is the bound model object itself, so the later asserts on it show that the click
        // updated that same instance in place.
        val first = list.therapists()[0]
        assertEquals(0, first.isCollect)

        list.row(0).findViewById<View>(R.id.tv_collect).performClick()
        waitFor("favourite added") { lastToast() == "收藏成功" }
        assertEquals(1, first.isCollect)
        assertEquals(1, first.collectNum)
        assertEquals("1", list.row(0).findViewById<TextView>(R.id.tv_collect).text.toString())
        // Asks the backend for its favourites list (page 1 at the Shanghai coordinates) to confirm
        // the favourite was stored there and not only on the row.
        assertEquals(listOf(first.id), ok { source.coachCollectList(1, "121.4737", "31.2304") }.data!!.map { it.id })

        // The removal is made through the row's favorite view, not tv_collect, and must reset both
        // isCollect and collectNum to 0.
        list.row(0).findViewById<View>(R.id.favorite).performClick()
        waitFor("favourite removed") { lastToast() == "取消成功" }
        assertEquals(0, first.isCollect)
        assertEquals(0, first.collectNum)
        assertTrue(ok { source.coachCollectList(1, "121.4737", "31.2304") }.data!!.isEmpty())
    }

    @Test
    fun commentsPopupShowsAtMostThreeAndLeadsToTheFullList() {
        val (screen, list) = selectFor(serviceId = 3)
        // indexOfFirst gives -1 if 陈静 is missing, which then makes row fail with a null holder.
        val chen = list.therapists().indexOfFirst { it.coachName == "陈静" }

        list.row(chen).findViewById<View>(R.id.tv_relation).performClick()
        // find searches the whole decor view, because the popup is added over the activity's
        // content rather than inside the fragment.
        waitFor("comments popup") { screen.find<PopTherapistComment>() != null }
        layOut()
        val popup = screen.find<PopTherapistComment>()!!
        // 陈静 has four comments: three are listed, the fourth behind 更多.
        assertEquals(3, popup.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
        val more = popup.findViewById<View>(R.id.tvMore)!!
        assertEquals(View.VISIBLE, more.visibility)

        more.performClick()
        val comments = nextStarted()!!
        assertEquals("com.midalio.anmo.artificer.ui.TherapistCommentScene", comments.component!!.className)
        assertEquals(list.therapists()[chen].id, comments.getIntExtra("id", 0))
    }

    @Test
    fun bookingPopupCountsServicesIntoTheOrder() {
        signIn()
        // The tab is hosted on a bare BaseActivity, so no MainActivity, location fix or city is
        // involved.
        val tab = TherapistFragment.newInstance()
        val activity = host(tab)
        layOut()
        val all = tabs(tab)[0]
        // Searching the full name narrows the list so that row 0 is that therapist.
        tab.requireView().findViewById<EditText>(R.id.ed_name)!!.setText("张婷")
        waitFor("listed") { all.therapists().isNotEmpty() }

        all.row(0).findViewById<View>(R.id.tv_subscribe).performClick()
        waitFor("booking popup") { activity.find<OrderMidalioPopup>() != null }
        layOut()
        val popup = activity.find<OrderMidalioPopup>()!!
        val rows = popup.findViewById<RecyclerView>(com.midalio.anmo.base.R.id.rv)!!
        assertEquals(4, rows.adapter!!.itemCount)
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView
        val pay = popup.findViewById<View>(com.midalio.anmo.base.R.id.tv_pay)!!

        // Paying with nothing counted shows 请选择服务 and starts nothing, so the nextStarted check
        // further down sees only the later order.
        pay.performClick()
        assertEquals("请选择服务", lastToast())

        // 中式推拿 198 twice, 精油SPA 298 once then taken back.
        row(0).findViewById<View>(com.midalio.anmo.base.R.id.increment).performClick()
        row(0).findViewById<View>(com.midalio.anmo.base.R.id.increment).performClick()
        row(1).findViewById<View>(com.midalio.anmo.base.R.id.increment).performClick()
        row(1).findViewById<View>(com.midalio.anmo.base.R.id.decrement).performClick()
        assertEquals("2", row(0).findViewById<TextView>(com.midalio.anmo.base.R.id.num).text.toString())
        // A count taken back to zero hides its decrement button again.
        assertEquals(View.GONE, row(1).findViewById<View>(com.midalio.anmo.base.R.id.decrement).visibility)
        // 198 × 2 + 298 × 0 = 396; the SPA added and taken back contributes nothing.
        assertEquals(396.0, popup.money, 0.0)

        pay.performClick()
        val order = nextStarted()!!
        assertEquals("com.midalio.anmo.order.ui.OrderPayActivity", order.component!!.className)
        assertEquals(1, order.getIntExtra("id", 0))
        // Only one entry is sent, so the service counted back to zero is left out of the order.
        assertEquals(listOf(ServiceOrderBean(1, 1, 2)),
            Gson().fromJson(order.getStringExtra("data"), Array<ServiceOrderBean>::class.java).toList())
        // A successful pay closes the popup.
        assertFalse(popup.isShow)
    }
}
