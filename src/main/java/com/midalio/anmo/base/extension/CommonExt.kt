package com.midalio.anmo.base.extension

import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** A color resource id turned into its color. */
@get:ColorInt
val Int.asColorInt: Int
    get() = ContextCompat.getColor(Utils.getApp(), this)

fun View.onClick(block: (View) -> Unit) {
    setOnClickListener(block)
}
