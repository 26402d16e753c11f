package com.midalio.anmo.camera.edit.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * A row of IMGColorRadio; checkColor is the colour of the checked one.
 */
class IMGColorGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    val checkColor: Int
        get() = findViewById<IMGColorRadio>(checkedRadioButtonId)?.color ?: Color.WHITE
}
