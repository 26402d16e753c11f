/*
 * Wires a MagicIndicator to a ViewPager2 in both directions. A tapped title sets the pager's page,
 * and the pager's scroll callbacks drive the indicator's line and title colours. The title list
 * order must match the pages: title index i selects page i.
 */
package com.midalio.anmo.usercenter.ui

import android.content.Context
import android.util.TypedValue
import androidx.viewpager2.widget.ViewPager2
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.res.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * One title per page of [viewPager]: tapping a title selects its page, and paging moves the
 * indicator. The titles share the width evenly.
 */
fun MagicIndicator.setupViewPager2(viewPager: ViewPager2, titles: List<String>) {
    navigator = CommonNavigator(context).apply {
        // Adjust mode spreads the titles over the indicator's width instead of letting them
        // scroll.
        isAdjustMode = true
        adapter = object : CommonNavigatorAdapter() {
            // The title count comes from the list, not the pager, so a list shorter or longer than
            // the pages gives a mismatched bar.
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                ColorTransitionPagerTitleView(context).apply {
                    text = titles[index]
                    normalColor = R.color.color_333333.asColorInt
                    selectedColor = R.color.color_2AA894.asColorInt
                    // COMPLEX_UNIT_PX takes the value from .pt as raw pixels, with no further
                    // scaling.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.pt)
                    setOnClickListener { viewPager.currentItem = index }
                }

            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at lineWidth whatever the width of the selected
                    // title.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = 16f.pt
                    lineHeight = 2f.pt
                    setColors(R.color.color_2AA894.asColorInt)
                }
        }
    }
    // Inside the object below, this would mean the callback, so the indicator is captured first.
    val indicator = this
    // Each call registers another callback; the indicator follows the pager only through these
    // forwarded events.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) = indicator.onPageSelected(position)

        override fun onPageScrollStateChanged(state: Int) = indicator.onPageScrollStateChanged(state)
    })
}
