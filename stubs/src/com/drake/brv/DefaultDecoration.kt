// Stand-in for BRV (com.drake.brv, not served by any registry) used by the app.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

/**
 * Dividers of a fixed size between the rows (HORIZONTAL), the columns (VERTICAL) or both (GRID), drawn in a
 * colour or a drawable; startVisible/endVisible add one before the first and after the last.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation: DividerOrientation = DividerOrientation.HORIZONTAL

    var startVisible: Boolean = false
        @JvmName("setStartVisibleValue") set

    var endVisible: Boolean = false
        @JvmName("setEndVisibleValue") set

    /** Divider thickness in px. */
    var size: Int = 1
        private set

    private var marginStart = 0
    private var marginEnd = 0
    private var divider: Drawable? = null

    /** The divider colour. */
    @ColorInt
    var color: Int = Color.TRANSPARENT
        @JvmName("setColorValue") set(value) {
            field = value
            divider = ColorDrawable(value)
        }

    fun setStartVisible(visible: Boolean) {
        startVisible = visible
    }

    fun setEndVisible(visible: Boolean) {
        endVisible = visible
    }

    /** Divider thickness in px. */
    fun setDivider(width: Int = 1) {
        // This stub takes the width in px only, unlike BRV, whose setDivider also takes a dp flag
        // that reads the width as dp.
        size = width
    }

    /** Insets in px at the two ends of each divider line. */
    fun setMargin(start: Int = 0, end: Int = start) {
        marginStart = start
        marginEnd = end
    }

    fun setColor(@ColorInt color: Int) {
        this.color = color
    }

    fun setColorRes(@ColorRes color: Int) {
        this.color = ContextCompat.getColor(context, color)
    }

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val span = spanCount(parent)
        val column = position % span
        val firstRow = position < span
        val lastRow = position >= count - (count - 1) % span - 1
        val edges = startVisible && endVisible
        when (orientation) {
            DividerOrientation.HORIZONTAL -> {
                outRect.top = if (firstRow && startVisible) size else 0
                outRect.bottom = if (!lastRow || endVisible) size else 0
            }
            DividerOrientation.VERTICAL -> {
                outRect.left = if (column == 0 && startVisible) size else 0
                outRect.right = if (column < span - 1 || endVisible) size else 0
                if (span == 1) {
                    outRect.left = if (position == 0 && startVisible) size else 0
                    outRect.right = if (position < count - 1 || endVisible) size else 0
                }
            }
            DividerOrientation.GRID -> {
                if (edges) {
                    outRect.left = size - column * size / span
                    outRect.right = (column + 1) * size / span
                } else {
                    outRect.left = column * size / span
                    outRect.right = size - (column + 1) * size / span
                }
                outRect.top = if (firstRow && startVisible) size else 0
                outRect.bottom = if (!lastRow || endVisible) size else 0
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        if (drawable is ColorDrawable && drawable.color == Color.TRANSPARENT) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation != DividerOrientation.VERTICAL) {
                val top = child.bottom + params.bottomMargin
                drawable.setBounds(child.left + marginStart, top, child.right - marginEnd, top + size)
                drawable.draw(canvas)
            }
            if (orientation != DividerOrientation.HORIZONTAL) {
                val left = child.right + params.rightMargin
                drawable.setBounds(left, child.top + marginStart, left + size, child.bottom - marginEnd)
                drawable.draw(canvas)
            }
        }
    }
}
