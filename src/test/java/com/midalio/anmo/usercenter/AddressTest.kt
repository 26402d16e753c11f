/*
 * Drives the address screens against the test backend as the signed-in test user: adding through
 * the map picker, editing and deleting in the address list, selection mode, the popular city
 * picker and keyword search. Picker screens are opened from the intents their callers started and
 * their results are passed back by hand, so each step of the handover is checked. Saved addresses
 * are read back through the data source, and the stored hasAddress flag is checked after adding
 * and after deleting.
 */
package com.midalio.anmo.usercenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.event.RefreshAddress
import com.midalio.anmo.network.entities.user.Address
import com.midalio.anmo.usercenter.entity.PositionItem
import com.midalio.anmo.usercenter.ui.address.AddAddressActivity
import com.midalio.anmo.usercenter.ui.address.AddressManagerActivity
import com.midalio.anmo.usercenter.ui.address.CitySelectContract
import com.midalio.anmo.usercenter.ui.address.LocationShareActivity
import com.midalio.anmo.usercenter.ui.address.PopularCitiesSelectScene
import com.midalio.anmo.usercenter.ui.address.UpdateAddressScene
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.midalio.anmo.usercenter.R as UcR

/** The address book, its map picker and its city picker. */
@RunWith(RobolectricTestRunner::class)
class AddressTest : UserCenterTestSupport() {

    /**
     * Page 1 of the customer's saved addresses, read from the backend.
     */
    private fun addresses(): List<Address> = ok { source.addressList(1) }.data

    /** The picker screen the add screen asked for, with the nearby places of the map's centre listed. */
    private fun pickFromMap(from: Activity): LocationShareActivity {
        // Location permission is granted first so the picker can list the places near the map's
        // centre.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val picker = launchStarted(from, LocationShareActivity::class.java)
        val list = picker.view(UcR.id.recyclerView) as RecyclerView
        // Polls until the nearby places list has models.
        waitFor("nearby places") { !list.models.isNullOrEmpty() }
        return picker
    }

    @Test
    fun addsAnAddressPickedOnTheMapAndListsIt() {
        val add = launch<AddAddressActivity>()
        // The add screen fills in the signed-in phone number.
        assertEquals(phone, add.text(UcR.id.input_phone))
        add.click(UcR.id.address)
        val picker = pickFromMap(add)
        (picker.view(UcR.id.recyclerView) as RecyclerView).rows().first().performClick()
        idle()
        assertTrue(picker.isFinishing)
        val picked = shadowOf(picker).resultIntent
        // The add screen waits for a result, so the picker's result intent is delivered back to it
        // by hand.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked)
        idle()
        add.type(UcR.id.input_name, "李雷")

        add.click(UcR.id.tv_save)
        waitFor("saved") { add.isFinishing }

        val saved = addresses().single()
        assertEquals("李雷", saved.userName)
        assertEquals(phone, saved.mobile)
        val place = picked!!.getParcelableExtra<PositionItem>("location")!!
        // The saved address takes the picked place's latitude and its place name.
        assertEquals(place.latLng.latitude.toString(), saved.lat)
        assertEquals(place.poiName, saved.addressInfo)

        // The router starts the manager from the application context, so the screen is taken from
        // the application's started queue.
        MidalioRouter.gotoAddressManager(app)
        val manager = startedFromApp<AddressManagerActivity>()
        waitFor("address listed") { manager.shows("李雷") }
        assertTrue(MidalioPrefs.hasAddress)
    }

    private inline fun <reified A : Activity> startedFromApp(): A {
        // Fails unless the next activity started from the application is A, then launches A with
        // that intent.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(A::class.java.name, next.component!!.className)
        return launch(next)
    }

    @Test
    fun addressNeedsAPickedPlaceBeforeSaving() {
        val add = launch<AddAddressActivity>()
        add.click(UcR.id.tv_save)
        // Saving with no picked place shows a toast, keeps the screen open and saves nothing.
        assertEquals("请输入详细地址", lastToast())
        assertFalse(add.isFinishing)
        assertTrue(addresses().isEmpty())
    }

    @Test
    fun editsAndDeletesFromTheList() {
        addAddress("王小明")
        val manager = launch<AddressManagerActivity>()
        waitFor("listed") { manager.shows("王小明") }

        // Looked up again on each call, because the list rebinds after the edit and the delete.
        fun row() = (manager.view(UcR.id.recyclerView) as RecyclerView).rows().first()
        row().findViewById<android.view.View>(UcR.id.tv_edit)!!.performClick()
        idle()
        // The edit screen is built from the intent the manager started and is prefilled from the
        // saved address.
        val edit = launchStarted(manager, UpdateAddressScene::class.java)
        waitFor("prefilled") { edit.text(UcR.id.input_name) == "王小明" }
        assertEquals("8楼", edit.text(UcR.id.input_address))
        edit.type(UcR.id.input_name, "王大明")
        edit.click(UcR.id.tv_save)
        waitFor("updated") { edit.isFinishing }
        assertEquals("王大明", addresses().single().userName)

        row().findViewById<android.view.View>(UcR.id.tv_delete)!!.performClick()
        idle()
        manager.click(UcR.id.confirm)
        // After deleting, the backend list is empty and the manager shows its empty layout, and
        // hasAddress turns false.
        waitFor("deleted") { addresses().isEmpty() && manager.view(UcR.id.layout_empty).isShown }
        assertFalse(MidalioPrefs.hasAddress)
    }

    class Events {
        val received = mutableListOf<RefreshAddress>()
        @Subscribe
        fun on(event: RefreshAddress) {
            received.add(event)
        }
    }

    @Test
    fun selectedModeReturnsTheTappedAddress() {
        val id = addAddress("王小明")
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            // In selection mode a tap returns the address instead of opening it.
            val manager = launch<AddressManagerActivity>(Intent().putExtra("selected_mode", true))
            waitFor("listed") { manager.shows("王小明") }
            (manager.view(UcR.id.recyclerView) as RecyclerView).rows().first().performClick()
            idle()

            assertTrue(manager.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(manager).resultCode)
            // The tapped address comes back both as the result extra and as a RefreshAddress
            // event.
            assertEquals(id, shadowOf(manager).resultIntent.getParcelableExtra<Address>("result")!!.id)
            assertEquals(id, events.received.single().address!!.id)
        } finally {
            // Unregistered in finally so the subscriber never outlives the test, even when an
            // assertion fails.
            EventBus.getDefault().unregister(events)
        }
    }

    @Test
    fun cityPickerReturnsTheCityForTheMapSearch() {
        val cities = launch<PopularCitiesSelectScene>()
        waitFor("popular cities") { cities.shows("上海") }
        cities.clickText("上海")

        assertTrue(cities.isFinishing)
        // The result is read through the same contract callers use, so the city name and city code
        // arrive in the fields they expect.
        val result = CitySelectContract().parseResult(shadowOf(cities).resultCode, shadowOf(cities).resultIntent)
        assertNotNull(result)
        assertEquals("上海", result!!.city)
        assertEquals("310100", result.cityCode)
    }

    @Test
    fun keywordSearchPicksAPlaceAndRemembersIt() {
        // Only fine location is granted here.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val picker = launch<LocationShareActivity>()
        picker.click(UcR.id.searchLayout)
        picker.type(UcR.id.editText, "人民广场")
        val found = picker.view(UcR.id.keywordRecyclerView) as RecyclerView
        waitFor("search results") { !found.models.isNullOrEmpty() }

        found.rows().first().performClick()
        idle()

        val place = shadowOf(picker).resultIntent.getParcelableExtra<PositionItem>("location")!!
        assertEquals("人民广场", place.poiName)
        // In the city the map shows: the located one, 北京 without amap.location.
        assertEquals("北京", place.city)
        // A second picker lists the chosen place as its only history entry, so the pick is
        // remembered across launches.
        val again = launch<LocationShareActivity>()
        val history = again.view(UcR.id.historyRecyclerView) as RecyclerView
        assertEquals(listOf(place), history.models)
    }
}
