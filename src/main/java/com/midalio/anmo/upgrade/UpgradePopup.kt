/*
 * A centered dialog that shows an AppVersion's version and release text, with an upgrade button
 * and an optional later button. Callers use the companion show, which stores the callbacks and
 * version before XPopup displays it. Back press and outside touches are disabled, so it closes
 * only through the caller's handling of a button tap.
 */
package com.midalio.anmo.upgrade

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.midalio.anmo.base.R
import com.midalio.anmo.network.entities.user.AppVersion

class UpgradePopup private constructor(context: Context) : CenterPopupView(context) {

    var callbacks: Callbacks? = null

    /**
     * These lazy lookups run on first access in onCreate, after getImplLayoutId's layout has been
     * inflated.
     */
    private val later by lazy { findViewById<View>(R.id.later) }
    private val upgrade by lazy { findViewById<View>(R.id.upgrade) }
    private val content by lazy { findViewById<TextView>(R.id.content) }
    private val version by lazy { findViewById<TextView>(R.id.version) }

    var versions: AppVersion? = null

    override fun getImplLayoutId(): Int = R.layout.popup_upgrade

    fun versions(versions: AppVersion) {
        this.versions = versions
    }

    override fun onCreate() {
        super.onCreate()
        // A null versions or details sets null text, and the TextView then shows nothing.
        content.text = versions?.details?.content
        version.text = versions?.details?.version
        // "Later" is only offered for known, non-forced upgrades
        later.visibility = if (versions?.forced == false) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The popup passes itself and never dismisses itself, so each callback must dismiss it if
        // needed.
        later.setOnClickListener {
            callbacks?.onLaterClicked(this)
        }
        upgrade.setOnClickListener {
            callbacks?.onUpgradeClicked(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callbacks stops a destroyed popup from keeping the caller alive.
        callbacks = null
    }

    interface Callbacks {
        fun onLaterClicked(popup: UpgradePopup)
        fun onUpgradeClicked(popup: UpgradePopup)
    }

    companion object {
        /**
         * The version is set before show because onCreate reads it when the popup is first
         * created.
         */
        fun show(context: Context, versions: AppVersion, callbacks: Callbacks): BasePopupView {
            val popup = UpgradePopup(context).apply {
                this.callbacks = callbacks
                this.versions(versions)
            }
            return XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show()
        }
    }

}
