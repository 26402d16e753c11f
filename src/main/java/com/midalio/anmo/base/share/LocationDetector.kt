/*
 * Obtains a single high-accuracy AMap location fix for a caller-supplied callback, tied to a
 * lifecycle owner. The client and the callback are shared state: detect and the ON_CREATE event
 * both create the client lazily and start it, the listener reads the current callback when a fix
 * arrives, and ON_STOP destroys the client and clears the callback, so a later detect builds a
 * fresh client.
 */
package com.midalio.anmo.base.share

import android.content.Context
import android.location.LocationManager

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.Utils

/**
 * 异步检测定位
 */
class LocationDetector(lifecycleOwner: LifecycleOwner) : LifecycleEventObserver {

    private var delegate: AMapLocationClient?= null
    private var callback: ((AMapLocation) -> Unit)?=null


    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun detect(callback :(AMapLocation)->Unit) {
        this.callback = callback
        if (delegate == null) {
            delegate = AMapLocationClient(Utils.getApp())
            val option = AMapLocationClientOption().apply {
                isOnceLocation = true
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            }
            delegate?.setLocationOption(option)
            delegate?.setLocationListener {
                // The callback is read when the fix arrives, so the fix goes to the most recent
                // detect caller, or is dropped if none is set or ON_STOP cleared it.
                this.callback?.invoke(it)
            }
        }
        delegate?.startLocation()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // A fix started here before any detect call reaches no callback.
        if (event == Lifecycle.Event.ON_CREATE) {
            val option = AMapLocationClientOption().apply {
                isOnceLocation = true
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            }
            if (delegate == null) {
                delegate = AMapLocationClient(Utils.getApp())
                delegate?.setLocationOption(option)
                delegate?.setLocationListener {
                    this.callback?.invoke(it)
                }
            }
            delegate?.startLocation()
        }
        if (event == Lifecycle.Event.ON_STOP) {
            callback = null
            delegate?.onDestroy()
            delegate = null
        }
    }


    /**
     * Returns true if either the GPS or the network provider is on; a null activity, and so a null
     * LocationManager, gives false.
     */
    fun isLocationServiceEnable(activity: FragmentActivity?): Boolean {
        val locationManager: LocationManager? =
            activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val gps: Boolean? = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network: Boolean? = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (gps == true || network == true) {
            return true
        }
        return false
    }

}
