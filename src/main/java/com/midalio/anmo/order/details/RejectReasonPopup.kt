/*
 * Shows a centered popup with one message and a confirm button that closes it. The companion show
 * builds the popup, stores the message and hands it to XPopup with back-press and outside-touch
 * dismissal turned off, so the confirm button is the only way to close it. onCreate copies message
 * into the text view, so message must be set before the popup is shown.
 */
package com.midalio.anmo.order.details

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.order.R

class RejectReasonPopup(context: Context) : CenterPopupView(context){
    /**
     * Lazy because these views exist only after the popup layout is inflated; reading them before
     * onCreate would find nothing.
     */
    private val confirm by lazy { findViewById<View>(R.id.confirm) }
    private val content by lazy { findViewById<TextView>(R.id.content) }
    var message = ""
    override fun getImplLayoutId() = R.layout.reject_reason_popup
    override fun onCreate() {
        super.onCreate()
        confirm.onClick {
            dismiss()
        }
        content.text = message
    }

    companion object {
        fun show(context: Context,message:String){
            val rejectReasonPopup = RejectReasonPopup(context)
            rejectReasonPopup.message = message
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(rejectReasonPopup)
                .show()
        }
    }
}
