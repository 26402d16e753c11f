/*
 * Context-based shortcuts that pass straight through to the ImageView Glide loaders in the
 * extension package.
 */
package com.midalio.anmo.base.ext

import android.content.Context
import android.widget.ImageView
import com.midalio.anmo.base.extension.loadRoundImage
import com.midalio.anmo.base.extension.loadUrl

/** radius in px */
fun Context.loadRoundImg(imageView: ImageView, url: String?, radius: Float) = imageView.loadRoundImage(url, radius.toInt())

/**
 * Loads the url as it is, with no crop or rounding.
 */
fun Context.loadImg(imageView: ImageView, url: String?) = imageView.loadUrl(url)
