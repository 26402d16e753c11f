// Stand-in for DslTabLayout (com.angcyo.tablayout, not served) used by the app.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A row of tabs: each child view is one tab. Tapping a tab selects it (the selected child is
 * marked selected) and tells the observers and the delegate; the indicator drawable is drawn
 * under the selected tab.
 */
open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    val tabIndicator = DslTabIndicator()

    /** The selected tab, -1 before any. */
    var currentItemIndex: Int = -1
        private set

    /** Told (fromIndex, toIndex, reselect, fromUser) after each selection. */
    private val indexChangeActions = mutableListOf<(Int, Int, Boolean, Boolean) -> Unit>()

    /** Set by a pager delegate so selections turn the pager. */
    var onTabSelected: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), notify = true, fromUser = true) }
        if (currentItemIndex == -1) {
            setCurrentItem(0, notify = false, fromUser = false)
        }
    }

    fun observeIndexChange(action: (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit) {
        indexChangeActions.add(action)
    }

    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index < 0 || index >= childCount) return
        val from = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        invalidate()
        if (notify) {
            indexChangeActions.forEach { it(from, index, from == index, fromUser) }
            if (from != index || fromUser) onTabSelected?.invoke(index)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val drawable = tabIndicator.indicatorDrawable ?: return
        val tab = getChildAt(currentItemIndex) ?: return
        drawable.setBounds(tab.left, height - tabIndicator.indicatorHeight, tab.right, height)
        drawable.draw(canvas)
    }
}

/** The selected tab's marker. */
class DslTabIndicator {
    var indicatorDrawable: Drawable? = null
        private set
    var indicatorHeight: Int = 6

    fun setIndicatorDrawable(drawable: Drawable?) {
        indicatorDrawable = drawable
    }
}
