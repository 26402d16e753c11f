/*
 * A horizontal LinearLayout with one ImageView per star. All attributes are read in init, which
 * then builds the stars and shows the initial rating. setStar rounds a value down to the step,
 * stores it in rating and picks a full, half or empty drawable for each star. When the bar is
 * clickable, onTouchEvent maps the finger's x to a step and calls setStar. The listener is
 * notified only from touches and only when the value changes.
 */
package com.midalio.anmo.base.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.midalio.anmo.base.R
import kotlin.math.ceil

/**
 * A row of starCount stars showing a rating in whole or half stars (stepSize). When clickable, a tap
 * or a drag sets the rating and reports it to the rating change listener.
 */
class HSRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * When false, touches fall through to LinearLayout's default handling and the rating cannot be
     * changed.
     */
    private val clickable: Boolean
    private val starCount: Int
    private val starEmpty: Drawable?
    private val starFill: Drawable?
    private val starHalf: Drawable?
    private val starImageSize: Int
    private val starPadding: Int
    private val halfStep: Boolean

    /**
     * Always a multiple of the step, because setStar rounds down before storing it.
     */
    private var rating = 0f
    private var onRatingChangeListener: ((Float) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.HSRatingBar)
        clickable = array.getBoolean(R.styleable.HSRatingBar_clickable, true)
        starCount = array.getInt(R.styleable.HSRatingBar_starCount, 5)
        starEmpty = array.getDrawable(R.styleable.HSRatingBar_starEmpty)
            ?: ContextCompat.getDrawable(context, com.midalio.anmo.res.R.drawable.star_gray_empty)
        starFill = array.getDrawable(R.styleable.HSRatingBar_starFill)
            ?: ContextCompat.getDrawable(context, com.midalio.anmo.res.R.drawable.star_yellow)
        // With no half drawable, a half star shows as full.
        starHalf = array.getDrawable(R.styleable.HSRatingBar_starHalf) ?: starFill
        // The same size is used for width and height; without the attribute, both wrap the
        // drawable.
        starImageSize = array.getDimensionPixelSize(R.styleable.HSRatingBar_starImageSize, LayoutParams.WRAP_CONTENT)
        starPadding = array.getDimensionPixelSize(R.styleable.HSRatingBar_starPadding, 0)
        // Only the STEP_HALF value turns on half steps; any other stepSize value means whole
        // stars.
        halfStep = array.getInt(R.styleable.HSRatingBar_stepSize, STEP_FULL) == STEP_HALF
        // The starStep attribute supplies the rating shown at start.
        val initial = array.getFloat(R.styleable.HSRatingBar_starStep, 0f)
        array.recycle()
        for (i in 0 until starCount) {
            addView(ImageView(context), LayoutParams(starImageSize, starImageSize).apply {
                // The padding is a start margin on every star except the first, so it only
                // separates stars.
                if (i > 0) marginStart = starPadding
            })
        }
        setStar(initial)
    }

    fun setOnRatingChangeListener(listener: (rating: Float) -> Unit) {
        onRatingChangeListener = listener
    }

    fun setStar(star: Int) = setStar(star.toFloat())

    fun setStar(star: Double) = setStar(star.toFloat())

    /** Shows the rating, rounded down to the step. */
    fun setStar(star: Float) {
        // With half steps, 3.7 becomes 7.4, then 7, then 3.5. With whole steps, 3.7 becomes 3.
        rating = if (halfStep) (star * 2).toInt() / 2f else star.toInt().toFloat()
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageDrawable(
                when {
                    // For rating 2.5, stars 0 and 1 are full, star 2 is half (2 < 2.5), and stars
                    // 3 and 4 are empty.
                    i + 1 <= rating -> starFill
                    i < rating -> starHalf
                    else -> starEmpty
                }
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!clickable) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP) {
            // Example: width 500 with 5 stars gives 100 px per star. x = 230 gives position 2.3,
            // which becomes 2.5 with half steps (ceil of 4.6, over 2) or 3 with whole steps.
            val starWidth = width.toFloat() / starCount
            val position = (event.x / starWidth).coerceIn(0f, starCount.toFloat())
            // A touch anywhere on a star counts that star; with half steps, its left half counts a half.
            val star = if (halfStep) ceil(position * 2) / 2 else ceil(position)
            // A touch at the far left still gives the lowest step, so the rating cannot be set to
            // 0 by touch.
            val touched = star.coerceAtLeast(if (halfStep) 0.5f else 1f)
            // Drags that stay within one step cause no redraw and no callback.
            if (touched != rating) {
                setStar(touched)
                onRatingChangeListener?.invoke(rating)
            }
        }
        // Returning true claims the gesture, so the move and up events keep arriving here.
        return true
    }

    companion object {
        private const val STEP_HALF = 0
        private const val STEP_FULL = 1
    }
}
