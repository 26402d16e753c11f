package com.midalio.anmo.artificer.ui

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * A tab title of the therapist list: its text blends from normalColor to selectedColor as its page is reached.
 */
class IndicatorPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context)
