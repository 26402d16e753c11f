/*
 * Hosts the therapist order screen and builds its tab strip of order states. configureView creates
 * a CommonNavigator whose adapter supplies one title per entry of tabText and one line indicator,
 * then attaches it to the indicator view. Each title is a color-transition text view wrapped in a
 * BadgePagerTitleView, so a badge can be placed on any tab. The tab count and titles come only
 * from tabText, so adding a state means adding a string there.
 */
package com.midalio.anmo.order.therapist

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import com.blankj.utilcode.util.ColorUtils
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.order.databinding.TherapistOrdersSceneBinding
import com.midalio.anmo.res.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class TherapistOrdersScene : BaseActivity() {
    private val binding by ActivityViewBindingDelegate(TherapistOrdersSceneBinding::class.java, this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before configureView reads binding.indicator.
        setContentView(binding.root)
        configureView()
    }

    private fun configureView() {
        // List order fixes the tab index: index 0 is the first title, index 3 the last, and
        // getCount returns 4.
        val tabText = listOf("待接单","待服务","服务中","已完成")
        val iso = binding.indicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = tabText.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The badge wrapper is what the navigator shows; the visible text lives in its
                // innerPagerTitleView.
                val badgePagerTitleView = BadgePagerTitleView(context)
                val titleView =
                    ColorTransitionPagerTitleView(context).also {
                        it.text = tabText[index]
                        // The title color shifts between this normal color and the selected color
                        // as the selection moves.
                        it.setNormalColor(ColorUtils.getColor(R.color.color_333333))
                        it.setSelectedColor(ColorUtils.getColor(R.color.color_2AA894))
                        it.setPadding(8.pt, 0, 8.pt, 0)
                        // Given in raw pixels, so the value from .pt is not scaled again as sp.
                        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.pt)
                    }
                badgePagerTitleView.innerPagerTitleView = titleView
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context);
                // In exact mode the line stays this wide under every tab, whatever the title
                // width.
                indicator.lineWidth = 16f.pt
                indicator.lineHeight = 2f.pt
                indicator.mode =  LinePagerIndicator.MODE_EXACTLY // fixed line width
                indicator.setColors(ColorUtils.getColor(R.color.color_2AA894))
                return indicator
            }

        }
        iso.setNavigator(commonNavigator)
    }
}
