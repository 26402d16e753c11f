/*
 * Works out the soft keyboard's height from how much of the window it covers, and reports each
 * change to a callback.
 */
package com.midalio.anmo.base.util

import android.app.Activity
import android.graphics.Rect
import android.os.Build

object KeyboardUtils {

    /** Reports the soft keyboard's height in px (0 when hidden) each time it changes. */
    fun registerKeyboardHeightListener(activity: Activity, listener: (height: Int) -> Unit) {
        val decorView = activity.window.decorView
        // Starting at -1 means the first layout pass always reports, even when the height is 0.
        var lastHeight = -1
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val frame = Rect()
            decorView.getWindowVisibleDisplayFrame(frame)
            val navBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.rootWindowInsets?.stableInsetBottom ?: 0
            } else {
                0
            }
            // Example: decor height 2400, visible frame bottom 1500 and navigation inset 100 give
            // 800; below Android M no inset is subtracted.
            val height = (decorView.height - frame.bottom - navBarHeight).coerceAtLeast(0)
            if (height != lastHeight) {
                lastHeight = height
                listener(height)
            }
        }
    }
}
