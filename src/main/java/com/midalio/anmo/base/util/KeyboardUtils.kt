package com.midalio.anmo.base.util

import android.app.Activity
import android.graphics.Rect

object KeyboardUtils {

    /** Reports the soft keyboard's height in px (0 when hidden) each time it changes. */
    fun registerKeyboardHeightListener(activity: Activity, listener: (height: Int) -> Unit) {
        val decorView = activity.window.decorView
        var lastHeight = -1
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val frame = Rect()
            decorView.getWindowVisibleDisplayFrame(frame)
            val height = decorView.height - frame.bottom
            if (height != lastHeight) {
                lastHeight = height
                listener(height)
            }
        }
    }
}
