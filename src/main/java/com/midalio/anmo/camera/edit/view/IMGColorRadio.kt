/*
 * A RadioButton that, instead of its normal drawing, paints two concentric circles: a ring in
 * strokeColor and a dot in color. Both colours are read once from attributes. Only the radius
 * depends on whether the button is checked.
 */
package com.midalio.anmo.camera.edit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.midalio.anmo.camera.R
import kotlin.math.min

/**
 * A colour choice drawn as a dot in its colour (image_color) with a ring (image_stroke_color);
 * the checked one is drawn larger.
 */
class IMGColorRadio @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {

    var color: Int = Color.WHITE
        private set
    private val strokeColor: Int
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.IMGColorRadio)
        color = ta.getColor(R.styleable.IMGColorRadio_image_color, Color.WHITE)
        strokeColor = ta.getColor(R.styleable.IMGColorRadio_image_stroke_color, Color.WHITE)
        ta.recycle()
        // With the button drawable and background removed, only the circles from onDraw are
        // visible.
        buttonDrawable = null
        background = null
    }

    /**
     * super.onDraw is never called, so the button's text is not drawn.
     */
    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // A 40×30 view gives centre (20, 15) and radius 15 when checked, or 11.25 when not. The
        // dot uses 80% of that radius, so the ring's band is the outer 20%.
        val radius = min(cx, cy) * if (isChecked) 1f else 0.75f
        paint.style = Paint.Style.FILL
        paint.color = strokeColor
        canvas.drawCircle(cx, cy, radius, paint)
        paint.color = color
        canvas.drawCircle(cx, cy, radius * 0.8f, paint)
    }
}
