/*
 * Picks the first screen at launch. Once the terms have been accepted, it asks AdolescentViewModel
 * whether adolescent mode is on when the network is up and MidalioPrefs.online is set; otherwise
 * it uses the cached MidalioPrefs.adolescent flag. Either path opens AdolescentModeLockScene or
 * the main route, then finishes the splash.
 */
package com.midalio.anmo.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.midalio.anmo.R
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.databinding.ActivitySplashBinding
import com.midalio.anmo.login.pop.TermsPopup
import com.midalio.anmo.usercenter.ui.adolescent.AdolescentModeLockScene
import com.midalio.anmo.usercenter.viewmodel.AdolescentViewModel

class SplashActivity : BaseActivity() {

    private val binding by ActivityViewBindingDelegate(ActivitySplashBinding::class.java, this)
    private val viewModel by viewModels<AdolescentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is in place when the content view is
        // inflated.
        setTheme(R.style.Theme_Midalio)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (!MidalioPrefs.consentTerms) {
            // The early return stops routing here, so the next screen opens only when TermsPopup
            // calls refresh back.
            TermsPopup.show(this, this::refresh)
            return
        }
        refresh()
    }

    private fun refresh() {
        if (isNetWork() && MidalioPrefs.online) {
            viewModel.hasAdolescent()
        } else {
            cacheAdolescent()
        }
    }

    private fun cacheAdolescent() {
        if (MidalioPrefs.adolescent) {
            ActivityUtils.startActivity(AdolescentModeLockScene::class.java)
            finish()
        } else {
            MidalioRouter.main(this)
            finish()
        }
    }

    override fun createObserve() {
        super.createObserve()
        viewModel.hasAdolescentSuccess.observe(this) {
            if (it) {
                // Only a true result is cached, so a false answer leaves an earlier cached true in
                // place.
                MidalioPrefs.adolescent = true
                ActivityUtils.startActivity(AdolescentModeLockScene::class.java)
            } else {
                MidalioRouter.main(this)
            }
            // Both branches finish the splash so that Back does not return to it.
            finish()
        }
        viewModel.responseFail.observe(this) {
            // On a failed request, routing falls back to the last cached flag.
            cacheAdolescent()
        }
    }

}
