/*
 * Hilt-injected view model exposing a network check and the token-expiry observer that
 * BaseActivity registers itself with on each resume.
 */
package com.midalio.anmo.base.ui

import androidx.lifecycle.ViewModel
import com.midalio.anmo.network.detector.NetworkDetector
import com.midalio.anmo.network.observer.TokenExpireObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BaseViewModel @Inject constructor(
    private val detector: NetworkDetector,
    private val observer: TokenExpireObserver
) : ViewModel() {

    fun isNetworkAvailable(): Boolean = detector.isNetworkAvailable()

    fun getTokenExpireObserver(): TokenExpireObserver = observer
}
