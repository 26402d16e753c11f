/*
 * Shows a bottom sheet offering to dial a number, with both the label and the dial intent built
 * from phone. Tapping the call row dismisses the sheet, notifies the listener and starts the dial
 * intent; cancel only dismisses.
 */
package com.midalio.anmo.base.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.lxj.xpopup.core.BottomPopupView
import com.midalio.anmo.base.R

class PopPhoneCall(context: Context) : BottomPopupView(context), View.OnClickListener {
    private var onPopMonthPickerListener: OnPopPhoneCallListener? = null
    private val phoneView: TextView by lazy { findViewById(R.id.phone) }
    private var phone = "4000000000"

    override fun getImplLayoutId(): Int {
        return R.layout.pop_phone_call
    }

    interface OnPopPhoneCallListener {
        fun onPhoneCall()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.layout_phone_call).setOnClickListener(this)
        findViewById<View>(R.id.tv_cancel).setOnClickListener(this)
        // The label is built once here, so updatePhone changes the text only if it is called
        // before the popup is created; the dial intent reads phone at tap time.
        phoneView.text = "呼叫 $phone"
    }

    fun updatePhone(phone: String) {
        this.phone = phone
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.layout_phone_call -> {
                dismiss()
                onPopMonthPickerListener?.onPhoneCall()
                ActivityUtils.startActivity(IntentUtils.getDialIntent(phone))
            }
        }
    }

    fun setOnPopPhoneCallListener(onPopMonthPickerListener: OnPopPhoneCallListener) {
        this.onPopMonthPickerListener = onPopMonthPickerListener
    }
}
