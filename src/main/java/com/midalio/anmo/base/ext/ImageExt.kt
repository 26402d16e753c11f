package com.midalio.anmo.base.ext

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** radius in px */
fun Context.loadRoundImg(imageView: ImageView, url: String?, radius: Float) {
    Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(radius.toInt())).into(imageView)
}

fun Context.loadImg(imageView: ImageView, url: String?) {
    Glide.with(this).load(url).into(imageView)
}
