// Stand-in for com.drake.statelayout (not served by any registry) used by the app.
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/** App-wide defaults for state views: the error and empty layouts and the ids that retry. */
object StateConfig {
    @LayoutRes
    var errorLayout: Int = View.NO_ID

    @LayoutRes
    var emptyLayout: Int = View.NO_ID

    private var ids: IntArray = IntArray(0)

    /** The ids set by setRetryIds: a click on a view with one of them retries loading. */
    val retryIds: IntArray get() = ids.copyOf()

    fun setRetryIds(@IdRes vararg ids: Int) {
        this.ids = ids.copyOf()
    }
}
