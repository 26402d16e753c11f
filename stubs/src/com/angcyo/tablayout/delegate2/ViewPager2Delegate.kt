// Stand-in for DslTabLayout's ViewPager2 link (com.angcyo.tablayout, not served) used by the app.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

/** Keeps a tab layout and a ViewPager2 on the same index, both ways. */
class ViewPager2Delegate(val viewPager: ViewPager2, val dslTabLayout: DslTabLayout) {

    init {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                dslTabLayout.setCurrentItem(position, notify = true, fromUser = false)
            }
        })
        dslTabLayout.onTabSelected = { index ->
            if (viewPager.currentItem != index) viewPager.setCurrentItem(index, false)
        }
    }

    companion object {
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout): ViewPager2Delegate =
            ViewPager2Delegate(viewPager, dslTabLayout)
    }
}
