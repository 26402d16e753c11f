/*
 * An ImageView whose onDraw clips the picture to a Path. That path is rebuilt on every draw from
 * the view's size and the hs_shape_type attribute. All styling is read once from attributes in
 * init. One Paint is shared by the pressed overlay and the border, and its style and colour are
 * set again before each use. drawableStateChanged triggers a redraw, so the overlay appears and
 * disappears with the pressed state.
 */
package com.midalio.anmo.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.midalio.anmo.base.R

/**
 * An ImageView drawn as a circle, a rounded or a plain rectangle (hs_shape_type), with an optional
 * border and a colour laid over it while pressed.
 */
class HSImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private val borderColor: Int
    private val borderWidth: Float
    private val pressAlpha: Int
    private val pressColor: Int
    private val radius: Float
    private val shapeType: Int

    private val path = Path()
    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.HSImageView)
        borderColor = array.getColor(R.styleable.HSImageView_hs_border_color, Color.TRANSPARENT)
        borderWidth = array.getDimension(R.styleable.HSImageView_hs_border_width, 0f)
        // The default alpha is 0, so the pressed overlay stays invisible unless hs_press_alpha is
        // set.
        pressAlpha = array.getInt(R.styleable.HSImageView_hs_press_alpha, 0)
        pressColor = array.getColor(R.styleable.HSImageView_hs_press_color, Color.TRANSPARENT)
        radius = array.getDimension(R.styleable.HSImageView_hs_radius, 0f)
        shapeType = array.getInt(R.styleable.HSImageView_hs_shape_type, SHAPE_NONE)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // In plain mode there is no clipping, overlay or border, and the image draws exactly as in
        // AppCompatImageView.
        if (shapeType == SHAPE_NONE) {
            super.onDraw(canvas)
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        when (shapeType) {
            // The circle uses the shorter side. A 200×100 view gets a circle of radius 50 centred
            // at (100, 50).
            SHAPE_CIRCLE -> path.addCircle(rect.centerX(), rect.centerY(), minOf(rect.width(), rect.height()) / 2, Path.Direction.CW)
            SHAPE_ROUND -> path.addRoundRect(rect, radius, radius, Path.Direction.CW)
            else -> path.addRect(rect, Path.Direction.CW)
        }
        canvas.save()
        // Clipping before super.onDraw cuts the picture itself to the shape, not just what is
        // drawn afterwards.
        canvas.clipPath(path)
        super.onDraw(canvas)
        if (isPressed) {
            paint.style = Paint.Style.FILL
            paint.color = pressColor
            // The alpha is set after the colour, so it replaces whatever alpha pressColor carried.
            paint.alpha = pressAlpha
            canvas.drawPath(path, paint)
        }
        canvas.restore()
        if (borderWidth > 0) {
            paint.style = Paint.Style.STROKE
            paint.color = borderColor
            // The stroke straddles the path, so doubling its width and clipping to the path leaves
            // a border of exactly borderWidth inside the edge.
            paint.strokeWidth = borderWidth * 2
            canvas.save()
            canvas.clipPath(path)
            canvas.drawPath(path, paint)
            canvas.restore()
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Redraws so the pressed overlay follows the press state.
        invalidate()
    }

    companion object {
        private const val SHAPE_NONE = 0
        private const val SHAPE_CIRCLE = 1
        private const val SHAPE_ROUND = 2
    }
}
