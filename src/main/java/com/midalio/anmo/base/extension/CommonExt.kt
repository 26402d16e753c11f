package com.midalio.anmo.base.extension

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A color resource id turned into its color. */
@get:ColorInt
val Int.asColorInt: Int
    get() = ContextCompat.getColor(Utils.getApp(), this)

fun View.onClick(block: (View) -> Unit) {
    setOnClickListener(block)
}

/** Design pt (BaseActivity adapts the screen to 375 of them across) to px. */
val Int.pt: Int
    @JvmName("intPt")
    get() = AdaptScreenUtils.pt2Px(toFloat())

val Float.pt: Float
    @JvmName("floatPt")
    get() = this * Utils.getApp().resources.displayMetrics.xdpi / 72f

fun getPt(value: Int): Int = value.pt

fun getPt(value: Float): Float = value.pt

@JvmName("getPtOf")
fun Int.getPt(): Int = pt

@JvmName("getPtOf")
fun Float.getPt(): Float = pt

@ColorInt
@JvmName("getAsColorIntRes")
fun getAsColorInt(@ColorRes id: Int): Int = id.asColorInt

@ColorInt
@JvmName("getAsColorIntOf")
fun Int.getAsColorInt(): Int = asColorInt

fun getI18n(@StringRes id: Int): String = Utils.getApp().getString(id)

fun i18n(@StringRes id: Int, vararg args: Any): String = Utils.getApp().getString(id, *args)

@JvmName("i18nOf")
fun Int.i18n(vararg args: Any): String = Utils.getApp().getString(this, *args)

fun ImageView.loadUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** radius in px */
fun ImageView.loadRoundImage(url: String?, radius: Int) {
    Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(radius)).into(this)
}

fun ImageView.loadCircleImage(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}

/** Adds every fragment to the container and shows only the one at showPosition. */
fun FragmentActivity.loadFragments(@IdRes containerId: Int, showPosition: Int, vararg fragments: Fragment) {
    val transaction = supportFragmentManager.beginTransaction()
    fragments.forEachIndexed { index, fragment ->
        transaction.add(containerId, fragment, fragment.javaClass.name)
        // A hidden tab is held at STARTED; showHideFragment resumes it when it is shown.
        if (index != showPosition) transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED)
    }
    transaction.commit()
}

/** Shows one loaded fragment and hides the others. */
fun FragmentActivity.showHideFragment(show: Fragment) {
    val transaction = supportFragmentManager.beginTransaction()
    supportFragmentManager.fragments.forEach {
        if (it == show) {
            transaction.show(it).setMaxLifecycle(it, Lifecycle.State.RESUMED)
        } else {
            transaction.hide(it)
            if (it.id == show.id) transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
        }
    }
    transaction.commit()
}

/** launch, with a failure of the block logged instead of thrown. */
fun CoroutineScope.tryLaunch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit) {
    launch(context) {
        try {
            block()
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }
}

/** Sets the listener on every view the group references. */
fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    referencedIds.forEach { id -> (parent as View).findViewById<View>(id).setOnClickListener(listener) }
}
