/*
 * Tests the home tab, either inside MainActivity or hosted on its own, and waits for data loaded
 * from the backend before asserting. It checks the banner, tab and page counts, the first service
 * list's order and the coupon popup's rows. It also checks that claiming coupons as a signed-in
 * user works once, and that a banner click goes to sign-in or to the therapist application
 * depending on whether the user is signed in.
 */
package com.rallavia.precontacting.home

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.models
import com.flyco.tablayout.SlidingTabLayout
import com.midalio.anmo.artificer.ScreenTestSupport
import com.midalio.anmo.base.pop.PopNewUserCoupon
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.network.entities.home.ServiceItemBean
import com.midalio.anmo.ui.MainActivity
import com.rallavia.precontacting.home.ui.HomeFragment
import com.rallavia.precontacting.home.ui.MidalioListScene
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab with its banner, the new-user coupons and the sorted service lists. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest : ScreenTestSupport() {

    /**
     * Returns the host activity together with the fragment: popups are looked up on the activity,
     * while refreshCoupons is called on the fragment.
     */
    private fun home(): Pair<BaseActivity, HomeFragment> {
        val home = HomeFragment.newInstance()
        return host(home) to home
    }

    private fun Activity.couponPopup(): PopNewUserCoupon? = find()

    /**
     * The first list scene among the child fragments is the first tab's list; first() throws while
     * no such scene is attached.
     */
    private fun firstList(home: HomeFragment) = home.childFragmentManager.fragments.filterIsInstance<MidalioListScene>()
        .first().requireView().findViewById<RecyclerView>(R.id.rv)!!

    @Test
    fun showsBannerCouponsAndTheSortedServices() {
        val activity = launch<MainActivity>()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val banner = home.requireView().findViewById<ViewPager2>(R.id.banner)!!
        // A single wait covers all three loads, since the banner, the popup and the services
        // arrive independently.
        waitFor("banner, coupons and services") {
            banner.adapter != null && activity.couponPopup() != null &&
                firstList(home).models.orEmpty().isNotEmpty()
        }

        assertEquals(3, banner.adapter!!.itemCount)
        assertEquals(4, home.requireView().findViewById<SlidingTabLayout>(R.id.tl)!!.tabCount)
        assertEquals(4, home.requireView().findViewById<ViewPager>(R.id.view_pager)!!.adapter!!.count)
        // This is the same TYPE_SORT order that ServiceListTest expects for the first tab.
        assertEquals(
            listOf("中式推拿", "精油SPA", "足底按摩", "肩颈理疗", "全身经络调理"),
            firstList(home).models!!.filterIsInstance<ServiceItemBean>().map { it.title }
        )
        val coupons = activity.couponPopup()!!.findViewById<RecyclerView>(com.midalio.anmo.base.R.id.ry_coupon)!!
        assertEquals(2, coupons.adapter!!.itemCount)
    }

    @Test
    fun signedInUserReceivesAllNewUserCouponsOnce() {
        signIn()
        val (activity, home) = home()
        waitFor("coupon popup") { activity.couponPopup() != null }

        activity.couponPopup()!!.findViewById<View>(com.midalio.anmo.base.R.id.tv_get)!!.performClick()
        // The toast is the only sign on screen that the claim succeeded, so the checks below wait
        // for it.
        waitFor("received") { lastToast() == "领取成功" }

        // After the claim the account holds two coupons, the same count the popup listed, and the
        // new-user list is empty. A refresh must then leave the popup away, which is what "once"
        // means here.
        assertEquals(2, ok { source.coupons(1, 0) }.size)
        assertTrue(ok { source.newCouponList() }.isEmpty())
        home.refreshCoupons()
        idle()
        assertNull(activity.couponPopup())
    }

    @Test
    fun bannerSendsGuestsToSignInAndMembersToTheTherapistApplication() {
        val (_, home) = home()
        val banner = home.requireView().findViewById<ViewPager2>(R.id.banner)!!
        waitFor("banner") { banner.adapter != null }
        // Binding position 0 by hand gives a row with its click handler without laying out the
        // pager's pages; the cast is needed because the adapter's view holder type is unknown.
        val holder = banner.adapter!!.createViewHolder(banner, banner.adapter!!.getItemViewType(0))
        @Suppress("UNCHECKED_CAST")
        (banner.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, 0)

        holder.itemView.performClick()
        assertEquals("com.midalio.anmo.login.ui.ThirdPartyLoginScene", nextStarted()!!.component!!.className)

        // The same bound holder is clicked again after sign-in, so the sign-in check happens at
        // click time, not when the row was bound.
        signIn()
        holder.itemView.performClick()
        assertEquals("com.midalio.anmo.usercenter.ui.artificer.ApplyArtificerActivity", nextStarted()!!.component!!.className)
    }
}
