/*
 * Shows a centered confirmation dialog, 310 pt wide, with a title, a message, and cancel and
 * confirm buttons. show builds the popup and stores the four strings and the confirm callback
 * through the setters before displaying it. onCreate later copies those strings into the layout's
 * views. The dialog cannot be closed by an outside touch or the back button, and it is destroyed
 * when dismissed.
 */
package com.midalio.anmo.base.pop

import android.content.Context
import android.widget.TextView

import androidx.core.util.Consumer

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.midalio.anmo.base.R
import com.midalio.anmo.base.extension.getI18n
import com.midalio.anmo.base.extension.getPt

class MidalioConfirmPopup private constructor(context: Context) : CenterPopupView(context) {

    override fun getMaxWidth(): Int = getPt(310)

    override fun getPopupWidth(): Int = getPt(310)

    override fun getImplLayoutId(): Int = R.layout.dialog_confirm

    /**
     * These are read only in onCreate, so setter calls made after the popup is created do not
     * change the visible text.
     */
    private var titleText = ""
    private var contentText = ""
    private var cancelText = ""
    private var confirmText = ""

    private lateinit var title: TextView
    private lateinit var content: TextView
    private lateinit var cancel: TextView
    private lateinit var confirm: TextView

    private var onConfirmCallback: Consumer<BasePopupView>? = null

    override fun onCreate() {
        super.onCreate()

        title = findViewById(R.id.title)
        title.text = titleText

        content = findViewById(R.id.content)
        content.text = contentText

        cancel = findViewById(R.id.cancel)
        cancel.text = cancelText

        confirm = findViewById(R.id.confirm)
        confirm.text = confirmText

        // Cancel only dismisses, and the confirm callback is not called.
        cancel.setOnClickListener {
            dismiss()
        }

        // Confirm does not dismiss by itself, so the callback receives the popup and must call
        // dismiss to close it.
        confirm.setOnClickListener {
            onConfirmCallback?.accept(this@MidalioConfirmPopup)
        }
    }

    fun title(title: String) {
        this@MidalioConfirmPopup.titleText = title
    }

    fun content(content: String) {
        this@MidalioConfirmPopup.contentText = content
    }

    fun cancel(cancel: String) {
        this@MidalioConfirmPopup.cancelText = cancel
    }

    fun confirm(confirm: String, callback: Consumer<BasePopupView>) {
        this@MidalioConfirmPopup.confirmText = confirm
        this@MidalioConfirmPopup.onConfirmCallback = callback
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clearing the callback means a confirm tap after dismissal does nothing.
        onConfirmCallback = null
    }

    companion object {
        /**
         * Only content and callback are required, and the title and button labels default to the
         * localized tip, cancel and confirm strings.
         */
        fun show(context: Context,
                 content: String,
                 title: String = getI18n(com.midalio.anmo.res.R.string.tip),
                 cancel: String = getI18n(com.midalio.anmo.res.R.string.cancel),
                 confirm: String = getI18n(com.midalio.anmo.res.R.string.confirm),
                 callback: Consumer<BasePopupView>) {
            val popup = MidalioConfirmPopup(context)
            with(popup) {
                title(title)
                content(content)
                cancel(cancel)
                confirm(confirm, callback)
            }
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show()
        }
    }
}
