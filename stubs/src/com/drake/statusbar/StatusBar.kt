// Stand-in for com.drake.statusbar (not served by any registry) used by the app.
package com.drake.statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import java.util.WeakHashMap

/** Views whose top padding already holds the status bar's height. */
private val paddedViews = WeakHashMap<View, Int>()

/**
 * Lays the activity out under the status bar and paints the bar [color] (transparent by
 * default). [darkMode] true gives dark icons, false light ones, null leaves them as they are.
 */
@Suppress("DEPRECATION")
fun Activity.immersive(@ColorInt color: Int = Color.TRANSPARENT, darkMode: Boolean? = null) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = color
    if (darkMode != null) this.darkMode(darkMode)
}

/**
 * Like immersive() with a transparent bar, and pads [view]'s top by the status bar's height
 * (once per view) so its background fills the bar while its content stays below it.
 */
fun Activity.immersive(view: View, darkMode: Boolean? = null) {
    immersive(Color.TRANSPARENT, darkMode)
    val height = getStatusBarHeight(this)
    val before = paddedViews[view] ?: 0
    if (before != height) {
        view.setPadding(view.paddingLeft, view.paddingTop - before + height, view.paddingRight, view.paddingBottom)
        paddedViews[view] = height
    }
}

/** Dark status bar icons when [darkMode] is true, light ones when false. */
fun Activity.darkMode(darkMode: Boolean = true) {
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = darkMode
}

/** The status bar's height in pixels, from the platform's status_bar_height dimension. */
fun getStatusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}
