/*
 * Shows a therapist list for one massager ID, narrowed by the user's city and by a name typed in
 * the search box. The list itself is a TherapistListFragment hosted in the container. The activity
 * finds the city in one of two ways: from a device location fix once location permission is
 * granted, or from a picker screen the user opens. In both cases it looks up the city's ID in the
 * bundled cities.json, saves that ID to MidalioPrefs and sends the new coordinates to every hosted
 * list fragment.
 */
package com.midalio.anmo.artificer.ui

import android.os.Bundle
import android.text.Editable
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.drake.statusbar.immersive
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.midalio.anmo.artificer.databinding.TherapistSelectionBinding
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.entity.CacheLocation
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.listener.SampleTextWatcher
import com.midalio.anmo.base.share.LocationDetector
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.Province
import com.midalio.anmo.usercenter.ui.address.LocationSelectionContract

class SelectTherapistActivity : BaseActivity() {

    private val binding by ActivityViewBindingDelegate(TherapistSelectionBinding::class.java, this)

    private val detector by lazy {
        LocationDetector(this)
    }

    /**
     * Returns -1 when the intent has no extras or no "id" entry.
     */
    private fun requireMassagerId(): Int = intent.extras?.getInt("id", -1) ?: -1

    /**
     * A null result means the picker was cancelled, so nothing changes. Unlike a device fix, a
     * picked city updates the list and lastCityId but is not written to cacheLocation.
     */
    private val locationSelection = registerForActivityResult(LocationSelectionContract()) {
        it ?: return@registerForActivityResult
        binding.location.text = it.city
        updateListForLocation(it.latLng, it.city)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        immersive(darkMode = true)

        val location = MidalioPrefs.cacheLocation
        // An empty cached city shows the placeholder text. A null city is passed through
        // unchanged.
        binding.location.text = location.city?.ifEmpty { "未知城市" }

        // The first list is built from the cached coordinates, so something shows before a fresh
        // location fix arrives.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            binding.container.id,
            TherapistListFragment.newInstance(0, location.latLng, requireMassagerId())
        )
        transaction.commitAllowingStateLoss()

        // Asks for location permission every time the activity is created.
        refresh()
    }

    override fun onResume() {
        super.onResume()
        val permission = XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)
        val enable = detector.isLocationServiceEnable(this) && permission
        // If the banner is showing and permission and location services are now both on (for
        // example, after returning from system settings), a full refresh runs. Otherwise the
        // banner is simply hidden when both are on and shown when either is off.
        if (binding.tips.isVisible && enable) {
            refresh()
        } else {
            binding.tips.isGone = enable
        }
    }

    private fun refresh() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant leaves the permission banner visible and skips detection.
                    binding.tips.isGone = allGranted
                    if (!allGranted) {
                        return
                    }
                    detector.detect { location ->
                        binding.location.text = location.city.ifEmpty { "未知城市" }
                        // Finds the detected city by exact name across all provinces. If no name
                        // matches, lastCityId keeps its previous value.
                        Utils.getApp().assets.open("cities.json").use {
                            val json = it.bufferedReader().readText()
                            val listType = GsonUtils.getListType(Province::class.java)
                            val provinces = GsonUtils.fromJson<List<Province>>(json, listType)
                            provinces.map { p -> p.cities }.flatten()
                                .find { c -> c.city == location.city }
                                ?.let { c -> MidalioPrefs.lastCityId = c.cityId }
                        }
                        val latLng = LatLng(location.latitude, location.longitude)
                        // Only a device fix updates the cached location that onCreate reads next
                        // time.
                        MidalioPrefs.cacheLocation =
                            CacheLocation(latLng = latLng, city = location.city)
                        // 通知更新
                        supportFragmentManager.fragments
                            .filterIsInstance<TherapistListFragment>()
                            .forEach { f ->
                                f.updateLocation(latLng)
                            }
                    }
                }

                // Shows the banner and wires its close button to hide it and its enable button to
                // open the app's permission settings page.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    binding.tips.isVisible = true
                    binding.close.onClick {
                        binding.tips.isGone = true
                    }
                    binding.enable.onClick {
                        XXPermissions.startPermissionActivity(
                            this@SelectTherapistActivity,
                            Permission.ACCESS_FINE_LOCATION
                        )
                    }
                }
            })
    }

    /**
     * Performs the same city-ID lookup and fragment update as a device fix, but without touching
     * the cached location.
     */
    private fun updateListForLocation(latLng: LatLng, city: String) {
        Utils.getApp().assets.open("cities.json").use {
            val json = it.bufferedReader().readText()
            val listType = GsonUtils.getListType(Province::class.java)
            val provinces = GsonUtils.fromJson<List<Province>>(json, listType)
            provinces.map { p -> p.cities }.flatten()
                .find { c -> c.city == city }
                ?.let { c -> MidalioPrefs.lastCityId = c.cityId }
        }
        // 通知更新
        supportFragmentManager.fragments
            .filterIsInstance<TherapistListFragment>()
            .forEach { f -> f.updateLocation(latLng) }
    }

    override fun initListener() {
        binding.back.onClick { finish() }
        binding.location.onClick {
            val permission = XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)
            // Without permission, the banner appears instead of the city picker.
            if (!permission) {
                binding.tips.isVisible = true
                binding.close.onClick {
                    binding.tips.isGone = true
                }
                binding.enable.onClick {
                    XXPermissions.startPermissionActivity(
                        this@SelectTherapistActivity,
                        Permission.ACCESS_FINE_LOCATION
                    )
                }
            } else {
                locationSelection.launch(Unit)
            }
        }
        // Runs on every edit, so each keystroke triggers a new search.
        binding.edName.addTextChangedListener(object : SampleTextWatcher {
            override fun afterTextChanged(s: Editable) {
                binding.ivClean.isVisible = binding.edName.text.isNotEmpty()
                updateListForTherapistName(binding.edName.text.toString())
            }
        })
        binding.ivClean.onClick {
            // Clearing the text fires afterTextChanged with empty text. That hides the clear icon
            // and searches with "".
            binding.edName.text?.clear()
        }
    }

    // 通知更新
    private fun updateListForTherapistName(therapistName: String) {
        // Sends the search text to every hosted TherapistListFragment, not just the one added in
        // onCreate.
        supportFragmentManager.fragments
            .filterIsInstance<TherapistListFragment>()
            .forEach { it.search(therapistName) }
    }
}
