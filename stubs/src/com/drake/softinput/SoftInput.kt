// Stand-in for com.drake.softinput (not served by any registry) used by the app.
package com.drake.softinput

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/** Whether the soft keyboard shows over this fragment's activity; null when that is unknown. */
fun Fragment.hasSoftInput(): Boolean? {
    val decor = activity?.window?.decorView ?: return null
    return ViewCompat.getRootWindowInsets(decor)?.isVisible(WindowInsetsCompat.Type.ime())
}
