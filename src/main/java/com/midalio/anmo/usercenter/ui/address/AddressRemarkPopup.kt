/*
 * Shows a bottom sheet where the user edits a remark, with a live character count, and hands the
 * edited text to a callback on confirm. show() seeds text and callbacks before XPopup shows the
 * popup. Back press, outside touches and keyboard lifting are off, so only the cancel and confirm
 * buttons close it. onCreate loads text into the input, and onDestroy drops the callback.
 */
package com.midalio.anmo.usercenter.ui.address

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.usercenter.R

class AddressRemarkPopup(context: Context) : BottomPopupView(context) {
    /**
     * Read only once, in onCreate, so it must be set before the popup is shown. Later changes do
     * not reach the input.
     */
    var text = ""
    var callbacks: ((String) -> Unit)? = null
    override fun getImplLayoutId(): Int = R.layout.popup_address_remark

    private val input by lazy { findViewById<EditText>(R.id.input) }
    private val count by lazy { findViewById<TextView>(R.id.count) }

    override fun onCreate() {
        super.onCreate()
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Typing "abc" shows "3/100", and a null Editable shows "0/100".
                count.text = "${s?.length ?: 0}/100"
            }

        })
        // The watcher is attached first so that this setText also fills the counter with the
        // starting length.
        input.setText(text)
        input.setSelection(text.length)
        // Both buttons go through dispatch, which branches on the view id.
        findViewById<View>(R.id.cancel).onClick { dispatch(it) }
        findViewById<View>(R.id.confirm).onClick { dispatch(it) }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference stops the destroyed popup from holding the caller's lambda.
        callbacks = null
    }


    private fun dispatch(view: View) {
        when (view.id) {
            R.id.cancel -> {
                doAfterDismiss()
            }
            R.id.confirm -> {
                // Only confirm delivers the current text, and it does so before dismissing. Cancel
                // dismisses without invoking the callback.
                callbacks?.invoke(input.text.toString())
                doAfterDismiss()
            }
        }
    }

    companion object {
        fun show(context: Context, text: String, callbacks: (String) -> Unit) {
            val popup = AddressRemarkPopup(context)
            popup.text = text
            popup.callbacks = callbacks
            XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show()
        }
    }
}
