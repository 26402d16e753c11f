/*
 * Builds a vertical column of 26 letter rows of equal height and turns a finger's position into
 * the letter under it. Touches are taken from the rows and mapped by y coordinate, so sliding
 * reports each new letter once. The listener gets a letter from a row click or a slide.
 */
package com.midalio.anmo.usercenter.ui.address

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The A-Z index beside the city list: one letter per row. Touching or sliding over a letter
 * reports it to the listener given to [setSideBarLayout].
 */
class SideBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnSideBarLayoutListener {
        fun onSideBarScrollUpdateItem(word: String)
    }

    private var listener: OnSideBarLayoutListener? = null
    private var lastWord: String? = null

    init {
        // Zero height with weight 1 splits the column evenly among the 26 rows.
        orientation = VERTICAL
        ('A'..'Z').forEach { letter ->
            addView(TextView(context).apply {
                text = letter.toString()
                gravity = Gravity.CENTER
                setOnClickListener { select(letter.toString()) }
            }, LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f))
        }
    }

    fun setSideBarLayout(listener: OnSideBarLayoutListener) {
        this.listener = listener
    }

    /**
     * Intercepting routes every gesture here, so a slide across rows is tracked as one gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Before layout, height is 0 and the row index could not be computed.
                if (childCount == 0 || height == 0) return true
                // With height 520 and 26 rows, y = 100 gives 100/520*26 = 5, the letter F. A y
                // past either edge is clamped to the first or last row.
                val index = (event.y / height * childCount).toInt().coerceIn(0, childCount - 1)
                val word = (getChildAt(index) as TextView).text.toString()
                // lastWord suppresses repeat reports while the finger stays on one letter.
                if (word != lastWord) select(word)
            }
            // Clearing on release lets the next touch on the same letter report it again.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> lastWord = null
        }
        return true
    }

    private fun select(word: String) {
        lastWord = word
        listener?.onSideBarScrollUpdateItem(word)
    }
}
