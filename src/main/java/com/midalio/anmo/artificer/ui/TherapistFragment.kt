/*
 * Shows three tabs of therapist lists and keeps them in step with the user's location and a name
 * search. initView builds the pager first and then calls refresh. refresh asks for fine location
 * permission, detects the position, saves the matching city id from the bundled city list to
 * MidalioPrefs and passes the coordinates to each TherapistListFragment held by the child fragment
 * manager. A city picked through the selection contract goes through the same
 * updateListForLocation path, and text typed in the name field goes to the same child fragments'
 * search. The tips banner and the showPermission flag together decide whether onResume only shows
 * or hides the banner or asks for permission again.
 */
package com.midalio.anmo.artificer.ui

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.midalio.anmo.artificer.databinding.FragmentArtificerBinding
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.getAsColorInt
import com.midalio.anmo.base.extension.getPt
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.share.LocationDetector
import com.midalio.anmo.base.ui.BaseFragment
import com.midalio.anmo.base.util.viewbinding.FragmentViewBindingDelegate
import com.midalio.anmo.network.entities.Province
import com.midalio.anmo.res.R
import com.midalio.anmo.usercenter.ui.address.LocationSelectionContract
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TherapistFragment : BaseFragment() {

    companion object {
        fun newInstance() = TherapistFragment()
    }

    private val binding by FragmentViewBindingDelegate(FragmentArtificerBinding::class.java, this)

    /**
     * Registered as a field initializer because the result launcher must be registered before the
     * fragment is started; a null result, such as a cancelled picker, changes nothing.
     */
    private val locationSelection = registerForActivityResult(LocationSelectionContract()) {
        it?.let {
            binding.location.text = it.city
            updateListForLocation(it.latLng, it.city)
        }
    }

    /**
     * Assigned only in configureViewPager, which runs from initView, so it must not be read before
     * initView.
     */
    private lateinit var viewPagerAdapter: TherapistPagerAdapter

    /**
     * Created on first use, which is refresh, onResume or the enable button.
     */
    private val detector by lazy { LocationDetector(this) }

    private var artisanName = ""
    /**
     * Cleared when the request is denied and set again when the user taps the enable button;
     * onResume reads it to choose between adjusting the banner and requesting permission again.
     */
    private var showPermission = true

    override fun getLayout() = com.midalio.anmo.artificer.R.layout.fragment_artificer

    override fun initView() {
        configureViewPager()
        refresh()
    }

    fun refresh() {
        XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // Only one permission is requested, so the banner shows when that permission
                    // is not fully granted.
                    binding.tips.isVisible = !allGranted
                    if (allGranted) {
                        detector.detect { location ->
                            binding.location.text = location.city.ifEmpty { "未知城市" }
                            // 找到匹配的城市ID并保存
                            Utils.getApp().assets.open("cities.json").use { assets ->
                                val jsonString = assets.bufferedReader().readText()
                                // Reads and parses the whole asset file on every detection.
                                val provinces = GsonUtils.fromJson<List<Province>>(jsonString, GsonUtils.getListType(Province::class.java))
                                // Takes the first city in any province whose name matches exactly;
                                // with no match, the previously saved lastCityId stays.
                                val cityEntity = provinces
                                    .flatMap { it.cities }
                                    .find { it.city == location.city }
                                cityEntity?.let {
                                    MidalioPrefs.lastCityId = it.cityId
                                }
                            }
                            // updateListForLocation repeats the same city lookup, so on this path
                            // the city id is resolved twice.
                            updateListForLocation(LatLng(location.latitude, location.longitude), location.city)
                        }
                    }
                }
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    showPermission = false
                    // The banner is forced visible only for a permanent denial; after an ordinary
                    // denial it keeps its current state.
                    if (doNotAskAgain) binding.tips.isVisible = true
                }
            })
    }


    override fun onResume() {
        super.onResume()
        val grant =
            XXPermissions.isGranted(requireContext(), Permission.ACCESS_FINE_LOCATION)
        val enable =
            detector.isLocationServiceEnable(requireActivity())
        // True when either the location service is off or the permission is missing.
        val isNeedShow = !(enable && grant)
        // Example: the user taps enable while the banner is shown, leaves for settings and
        // returns. The banner is still visible and showPermission is true, so refresh runs again.
        // In every other case the banner just follows isNeedShow.
        if (!binding.tips.isVisible || !showPermission) {
            binding.tips.isVisible = isNeedShow
        } else {
            refresh()
        }
    }

    override fun initListener() {
        binding.close.onClick { binding.tips.isVisible = false }
        // Sends the user to the system location settings when the service is off, or else to the
        // app's permission page. Setting showPermission makes the next onResume call refresh.
        binding.enable.onClick {
            val enable =
                detector.isLocationServiceEnable(requireActivity())
            if (!enable) {
                ActivityUtils.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            } else {
                XXPermissions.startPermissionActivity(this, Permission.ACCESS_FINE_LOCATION)
            }
            showPermission = true
        }
        binding.location.onClick {
            // The city picker opens only with the permission granted; without it the banner is
            // shown instead.
            if (!XXPermissions.isGranted(
                    requireActivity(),
                    Permission.ACCESS_FINE_LOCATION
                )
            ) {
                binding.tips.isVisible = true
                return@onClick
            }
            locationSelection.launch(Unit)
        }

        binding.ivClean.onClick {
            // setText fires the TextWatcher, which already searches with empty text, so the lines
            // after it run the same empty search a second time.
            binding.edName.setText("")
            artisanName = binding.edName.text.toString()
            updateListForTherapistName(artisanName)
        }

        binding.edName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while there is text, and every edit starts a new
                // search.
                binding.ivClean.isVisible = binding.edName.text.isNotEmpty()
                artisanName = binding.edName.text.toString()
                updateListForTherapistName(artisanName)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    /**
     * Only pages already added to childFragmentManager get the call; a page created later does not
     * receive an earlier search.
     */
    private fun updateListForTherapistName(artisanName: String) {
        childFragmentManager.fragments.filterIsInstance<TherapistListFragment>().forEach {
            it.search(artisanName)
        }
    }

    private fun updateListForLocation(latLng: LatLng, city: String) {
        // 找到匹配的城市ID并保存
        Utils.getApp().assets.open("cities.json").use { assets ->
            val jsonString = assets.bufferedReader().readText()
            val provinces = GsonUtils.fromJson<List<Province>>(
                jsonString,
                GsonUtils.getListType(Province::class.java)
            )
            val cityEntity = provinces
                .flatMap { it.cities }
                .find { it.city == city }
            cityEntity?.let {
                MidalioPrefs.lastCityId = it.cityId
            }
        }
        // Each attached page gets the new coordinates, whether or not a city id was found above.
        childFragmentManager.fragments.filterIsInstance<TherapistListFragment>().forEach {
            it.updateLocation(latLng)
        }
    }

    private fun configureViewPager() {
        // The tab order must match the adapter positions 0, 1 and 2.
        val tabs = arrayOf(
            resources.getString(R.string.all_technician),
            resources.getString(R.string.can_service),
            resources.getString(R.string.in_service)
        )
        // The pages start with coordinates 0,0; the real position reaches them later through
        // updateLocation.
        viewPagerAdapter = TherapistPagerAdapter(childFragmentManager,LatLng(0.0,0.0))
        binding.viewPager.adapter = viewPagerAdapter

        binding.indicator.apply {
            navigator = CommonNavigator(requireActivity()).apply {
                // With adjust mode off, each title keeps its own width instead of sharing the row
                // equally.
                isAdjustMode = false
                adapter = object : CommonNavigatorAdapter() {

                    override fun getCount() = tabs.size

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                        IndicatorPagerTitleView(context).apply {
                            text = tabs[index]
                            normalColor = ColorUtils.getColor(R.color.color_323232)
                            selectedColor = ColorUtils.getColor(R.color.color_2AA894)
                            // Only the middle tab gets the extra 80 pt side padding, which spaces
                            // it from its neighbours.
                            if (index == 1) setPadding(80.getPt(), 0, 80.getPt(), 0)
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.getPt())
                            // Tapping a title jumps the pager to that tab's index.
                            setOnClickListener { binding.viewPager.currentItem = index }
                        }

                    override fun getIndicator(context: Context): IPagerIndicator =
                        LinePagerIndicator(context).apply {
                            lineWidth = 16f.getPt()
                            lineHeight = 2f.getPt()
                            // MODE_EXACTLY draws the line at the fixed lineWidth of 16 pt rather
                            // than at the title's width.
                            mode = LinePagerIndicator.MODE_EXACTLY
                            roundRadius = 2f.getPt()
                            setColors(com.midalio.anmo.res.R.color.color_2AA894.getAsColorInt())
                        }


                }
            }
            // Binding lets the indicator follow swipes and page changes of the pager.
            ViewPagerHelper.bind(binding.indicator, binding.viewPager)
        }
        // With three pages, a limit of 3 keeps every page attached once it is created, so the
        // broadcasts above can reach all of them.
        binding.viewPager.offscreenPageLimit = 3
    }

    /**
     * Only the visible page reaches the resumed state; the other pages stop at started.
     */
    class TherapistPagerAdapter(fm: FragmentManager, private val latLng: LatLng) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Positions 1 and 2 map to list types 1 and 2; any other position, including 0, gives type
         * 0.
         */
        override fun getItem(position: Int): Fragment = when(position) {
            1 -> TherapistListFragment.newInstance(1, latLng)
            2 -> TherapistListFragment.newInstance(2, latLng)
            else -> TherapistListFragment.newInstance(0, latLng)
        }

        /**
         * Must stay equal to the number of tab titles in configureViewPager.
         */
        override fun getCount() = 3

    }

}
