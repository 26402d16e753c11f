/*
 * Sets up process-wide libraries and UI defaults once, when the application starts, before any
 * activity runs. The order matters because some steps read the terms-consent flag in MidalioPrefs.
 * Those steps are the install-tracking SDK, which starts only with consent, and the map SDK's
 * privacy agreement, which is set to that flag. The debug toolkit starts only in debuggable
 * builds. The crash screen, toast style and refresh header/footer defaults are static settings
 * that every later screen inherits.
 */
package com.midalio.anmo

import android.content.pm.ApplicationInfo
import android.view.Gravity
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.amap.api.maps.MapsInitializer
import com.blankj.utilcode.util.ToastUtils
import com.didichuxing.doraemonkit.DoKit
import com.drake.brv.PageRefreshLayout
import com.drake.statelayout.StateConfig
import com.fm.openinstall.OpenInstall
import com.midalio.anmo.base.BaseApp
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.ui.MainActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(BaseApp::class)
class PlatformApplication : Hilt_PlatformApplication() {
    override fun onCreate() {
        super.onCreate()

        // Initialized first, so storage is ready before the preference reads below.
        MMKV.initialize(this)

        configureSmartRefresh()

        // Skipped entirely when consentTerms is false, so no install tracking starts in that
        // process.
        if (MidalioPrefs.consentTerms) OpenInstall.init(this)

        StateConfig.apply {
            setRetryIds(R.id.tvRetry)
            errorLayout = R.layout.layout_contact_us
            emptyLayout = R.layout.layout_empty
            PageRefreshLayout.refreshEnableWhenEmpty
        }

        // The privacy show/agree calls record compliance state for the map SDK; agreement is true
        // only when consentTerms is true.
        MapsInitializer.initialize(getApplicationContext())
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, MidalioPrefs.consentTerms)

        // Bitwise test of the debuggable flag, so the toolkit never starts in non-debuggable
        // builds.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) DoKit.Builder(this).debug(true).build()

        // Crash restarts go to MainActivity with error details shown; a second crash within 2000
        // ms is not given this screen again.
        CaocConfig.Builder.create()
            .backgroundMode(1)
            .enabled(true)
            .showErrorDetails(true)
            .showRestartButton(true)
            .logErrorOnRestart(false)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .errorDrawable(com.midalio.anmo.res.R.drawable.star_gray_empty)
            .restartActivity(MainActivity::class.java)
            .errorActivity(null)
            .eventListener(null)
            .customCrashDataCollector(null)
            .apply()

        // Shared toast style: centered with no offset, custom background, white 14-size text.
        ToastUtils.getDefaultMaker().apply {
            setGravity(Gravity.CENTER, 0, 0)
            setBgResource(com.midalio.anmo.res.R.drawable.toast)
            setTextColor(R.color.white.asColorInt)
            setTextSize(14)
        }
    }

    /**
     * Static defaults apply to every SmartRefreshLayout created afterward that sets no header or
     * footer of its own.
     */
    private fun configureSmartRefresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            MaterialHeader(context)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).apply {
                setDrawableSize(20.0f)
            }
        }
    }
}
