// Stand-in for BRV (com.drake.brv, not served by any registry) used by the app.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** A SmartRefreshLayout for paged lists. */
open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SmartRefreshLayout(context, attrs) {

    companion object {
        /** Whether pull-to-refresh stays on while the list is empty. */
        @JvmStatic
        var refreshEnableWhenEmpty: Boolean = true
    }
}
