/*
 * Bottom sheet for editing a remark. show builds the popup with the initial text and a callback,
 * then XPopup displays it with back press, outside touch and keyboard push-up turned off, so only
 * its buttons close it. onCreate puts content into the input, places the cursor at the end and
 * keeps a length counter up to date. Confirm passes the typed text to the callback and cancel does
 * not. Both hide the keyboard and dismiss.
 */
package com.midalio.anmo.order.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.order.R

class OrderRemarkPopup private constructor(context: Context) : BottomPopupView(context) {

    companion object {
        fun show(context: Context, content: String, callbacks: (String) -> Unit) {
            val popup = OrderRemarkPopup(context).apply {
                // Both fields are set before the popup is shown because only onCreate copies
                // content into the input.
                this.callbacks = callbacks
                this.content = content
            }
            XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show()
        }
    }

    var callbacks: ((String) -> Unit)? = null
    private val input: EditText by lazy { findViewById(R.id.input) }
    private val count: TextView by lazy { findViewById(R.id.count) }

    var content: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.popup_order_remark
    }

    override fun onCreate() {
        super.onCreate()
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // A 37-character remark shows "37/100", and a null Editable counts as 0.
                count.text = "${s?.length ?: 0}/100"
            }
        })
        // The watcher is registered first, so this setText already updates the counter to the
        // length of the initial content.
        input.setText(content)
        input.setSelection(content.length)
        findViewById<View>(R.id.cancel).onClick { dispatch(it) }
        // Taps on the input reach the else branch of dispatch and do nothing.
        findViewById<View>(R.id.input).onClick { dispatch(it) }
        findViewById<View>(R.id.confirm).onClick { dispatch(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback on destroy drops the reference to the caller's lambda.
        callbacks = null
    }

    private fun dispatch(view: View) = when (view.id) {
        R.id.cancel -> {
            KeyboardUtils.hideSoftInput(this)
            doAfterDismiss()
        }
        R.id.confirm -> {
            KeyboardUtils.hideSoftInput(this)
            // The text is read and handed over before dismissing, while the input still holds it.
            callbacks?.invoke(input.text.toString())
            doAfterDismiss()
        }
        else -> Unit
    }
}
