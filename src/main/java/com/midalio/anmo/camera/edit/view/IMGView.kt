/*
 * A custom View that keeps a base Bitmap and an ordered list of Item edits, all stored in photo
 * pixel coordinates. fitMatrix maps the photo into the view for drawing, and its inverse maps
 * touches back to the photo. onDraw and render both pass each item through the same draw method:
 * one on screen through the matrix, the other onto a full-size copy. doClip and doRotate bake the
 * items in with render, swap in the result with replaceBitmap, and empty the list. The mode chosen
 * by the host decides what onTouchEvent creates.
 */
package com.midalio.anmo.camera.edit.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.midalio.anmo.camera.edit.core.IMGMode
import com.midalio.anmo.camera.edit.core.IMGText
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * The photo being edited, fitted into the view. What the user adds (strokes, mosaic, circles,
 * boxes, arrows, text and picture stickers) is kept in the photo's own coordinates, so
 * saveBitmap renders it at the photo's full size. Clipping and rotating apply what was added
 * to the photo first, and start a new round of edits.
 */
class IMGView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The list order is the draw order, so later items paint over earlier ones.
     */
    private sealed class Item
    /**
     * A freehand path. When mosaic is true, it paints the blocky copy of the photo instead of its
     * colour.
     */
    private class Stroke(val path: Path, val color: Int, val width: Float, val mosaic: Boolean) : Item()
    /**
     * A circle, box or arrow drawn from the touch-down point start to end, which follows the
     * finger.
     */
    private class Shape(val mode: IMGMode, val start: PointF, val end: PointF, val color: Int, val width: Float) : Item()
    /**
     * Holds either text or a drawable; draw checks text first. For text, size is the text size;
     * for a drawable, it is the square's side. Either way, it is also the grab radius in
     * stickerAt.
     */
    private class Sticker(val text: IMGText?, val drawable: Drawable?, val center: PointF, val size: Float) : Item()

    var mode: IMGMode = IMGMode.NONE
        set(value) {
            field = value
            // Entering CLIP starts the frame at the whole photo, and any other mode drops it; that
            // is why cancelClip only changes the mode.
            clipRect = if (value == IMGMode.CLIP) fullRect() else null
            invalidate()
        }

    private var bitmap: Bitmap? = null
    /**
     * Built from bitmap on the first mosaic draw and reused after. It is cleared whenever bitmap
     * changes, so it always matches the current photo.
     */
    private var mosaicShader: BitmapShader? = null
    private val items = mutableListOf<Item>()
    private var penColor = Color.RED
    /**
     * Set only while in CLIP mode, in photo pixels, and used both for the shade and by doClip.
     */
    private var clipRect: RectF? = null

    private val fitMatrix = Matrix()
    /**
     * Converts view coordinates back to photo coordinates for touches; it is kept in step with
     * fitMatrix by updateMatrix.
     */
    private val inverse = Matrix()

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val clipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }
    /**
     * Darkens the area outside the crop frame.
     */
    private val shadePaint = Paint().apply { color = 0x99000000.toInt() }

    /**
     * The item the current gesture is drawing. It is already in items, so it shows while it grows.
     */
    private var current: Item? = null
    private var dragged: Sticker? = null
    /**
     * The touch-down point in photo coordinates; in CLIP mode it is one corner of the frame.
     */
    private val down = PointF()

    /**
     * A new photo discards every edit and the shader, and setting the mode to NONE also drops any
     * frame.
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        items.clear()
        mosaicShader = null
        mode = IMGMode.NONE
        updateMatrix()
        invalidate()
    }

    fun setPenColor(color: Int) {
        penColor = color
    }

    /**
     * Each undo removes only the newest item of its own kind. After doodle, box, doodle, undoBox
     * takes away only the box.
     */
    fun undoDoodle() = undoLast { it is Stroke && !it.mosaic }

    fun undoMosaic() = undoLast { it is Stroke && it.mosaic }

    fun undoRound() = undoLast { it is Shape && it.mode == IMGMode.ROUND }

    fun undoBox() = undoLast { it is Shape && it.mode == IMGMode.BOX }

    fun undoArrow() = undoLast { it is Shape && it.mode == IMGMode.ARROW }

    private fun undoLast(match: (Item) -> Boolean) {
        // When there is no matching item, the index is -1 and nothing changes.
        val index = items.indexOfLast(match)
        if (index >= 0) {
            items.removeAt(index)
            invalidate()
        }
    }

    fun addStickerText(text: IMGText) {
        val image = bitmap ?: return
        // The text sits at the photo's centre, with a size of one twelfth of the photo's width; a
        // 1200 px wide photo gets 100 px text.
        items.add(Sticker(text, null, PointF(image.width / 2f, image.height / 2f), image.width / 12f))
        invalidate()
    }

    fun addStickerImage(resId: Int) {
        val image = bitmap ?: return
        val drawable = ContextCompat.getDrawable(context, resId) ?: return
        // A square a quarter of the photo's width on each side, e.g. 300 px on a 1200 px photo.
        // Without a photo or a drawable, the call is ignored.
        items.add(Sticker(null, drawable, PointF(image.width / 2f, image.height / 2f), image.width / 4f))
        invalidate()
    }

    /** Leaves clipping without changing the photo. */
    fun cancelClip() {
        mode = IMGMode.NONE
    }

    /** The crop frame goes back to the whole photo. */
    fun resetClip() {
        if (mode == IMGMode.CLIP) {
            clipRect = fullRect()
            invalidate()
        }
    }

    /** Crops the photo, with what was added, to the frame, and leaves clipping. */
    fun doClip() {
        val rect = clipRect
        // The photo is rendered first, so the crop keeps every stroke, shape and sticker; the
        // frame is already in photo pixels, so it cuts directly.
        val image = render()
        if (rect != null && image != null && rect.width() >= 1f && rect.height() >= 1f) {
            val left = rect.left.toInt().coerceIn(0, image.width - 1)
            val top = rect.top.toInt().coerceIn(0, image.height - 1)
            // For a 1000×800 photo and a frame at left 990.5 that is 30 wide, left becomes 990 and
            // width is cut to 10, keeping the cut inside the photo.
            val width = rect.width().toInt().coerceIn(1, image.width - left)
            val height = rect.height().toInt().coerceIn(1, image.height - top)
            replaceBitmap(Bitmap.createBitmap(image, left, top, width, height))
        }
        // The mode is reset even when nothing was cut (no frame, or one under 1 px), and the
        // setter redraws the view.
        mode = IMGMode.NONE
    }

    /** Turns the photo, with what was added, a quarter turn clockwise. */
    fun doRotate() {
        val image = render() ?: return
        val turn = Matrix().apply { postRotate(90f) }
        // The turn swaps the sides, so a 1000×800 render becomes 800×1000.
        replaceBitmap(Bitmap.createBitmap(image, 0, 0, image.width, image.height, turn, true))
        if (mode == IMGMode.CLIP) {
            // The old frame's coordinates do not fit the turned photo, so the frame starts again
            // at the whole photo.
            clipRect = fullRect()
        }
        invalidate()
    }

    /** The photo with everything added, at the photo's size. */
    fun saveBitmap(): Bitmap = render() ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    private fun replaceBitmap(image: Bitmap) {
        bitmap = image
        // The items are already baked into image, so keeping them would draw them twice; the
        // shader was built from the old photo. This method neither redraws nor changes mode, so
        // its callers do both.
        items.clear()
        mosaicShader = null
        updateMatrix()
    }

    private fun render(): Bitmap? {
        val image = bitmap ?: return null
        // The edits go onto a mutable copy, leaving bitmap itself untouched. No matrix is applied,
        // so the output is at the photo's full resolution.
        val out = image.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(out)
        items.forEach { draw(canvas, it) }
        return out
    }

    /**
     * Returns null when there is no photo, and clipRect then stays null.
     */
    private fun fullRect(): RectF? = bitmap?.let { RectF(0f, 0f, it.width.toFloat(), it.height.toFloat()) }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    private fun updateMatrix() {
        val image = bitmap
        fitMatrix.reset()
        if (image != null && width > 0 && height > 0) {
            // CENTER scales evenly and centres the result. A 2000×1000 photo in a 1000×1000 view
            // is scaled by 0.5 and drawn 1000×500, starting 250 px from the top.
            fitMatrix.setRectToRect(
                RectF(0f, 0f, image.width.toFloat(), image.height.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
        }
        // With no photo or no size, the matrix stays identity, so the inverse is identity too.
        fitMatrix.invert(inverse)
    }

    private fun shaderFor(image: Bitmap): BitmapShader {
        mosaicShader?.let { return it }
        // Blocks of about a thirtieth of the photo's width.
        val block = max(1, image.width / 30)
        val small = Bitmap.createScaledBitmap(image, max(1, image.width / block), max(1, image.height / block), false)
        // Shrinking and then enlarging without filtering turns each block into one flat colour.
        // For 1200 px wide, the block is 40 px, the small copy is 30 wide, and it is scaled back
        // to full size in 40 px squares. A photo under 30 px wide gets a block of 1 and no visible
        // mosaic.
        val coarse = Bitmap.createScaledBitmap(small, image.width, image.height, false)
        return BitmapShader(coarse, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).also { mosaicShader = it }
    }

    private fun draw(canvas: Canvas, item: Item) {
        when (item) {
            is Stroke -> {
                strokePaint.strokeWidth = item.width
                strokePaint.color = item.color
                // The shader supplies the stroke's pixels, so the mosaic stroke reveals the blocky
                // copy of the photo under the path.
                strokePaint.shader = if (item.mosaic) bitmap?.let { shaderFor(it) } else null
                canvas.drawPath(item.path, strokePaint)
                // The paint is shared, so the shader is cleared to keep later strokes and shapes
                // from painting mosaic.
                strokePaint.shader = null
            }
            is Shape -> {
                strokePaint.strokeWidth = item.width
                strokePaint.color = item.color
                when (item.mode) {
                    // rectOf orders the corners, so a drag in any direction gives a proper oval or
                    // box.
                    IMGMode.ROUND -> canvas.drawOval(rectOf(item.start, item.end), strokePaint)
                    IMGMode.BOX -> canvas.drawRect(rectOf(item.start, item.end), strokePaint)
                    else -> {
                        canvas.drawLine(item.start.x, item.start.y, item.end.x, item.end.y, strokePaint)
                        val angle = atan2((item.end.y - item.start.y).toDouble(), (item.end.x - item.start.x).toDouble())
                        val head = item.width * 4
                        for (side in listOf(-0.5, 0.5)) {
                            // The two barbs point back from the tip at 0.5 rad either side of the
                            // reversed shaft, each four line widths long. A shaft pointing right
                            // has angle 0, so the barbs go left-up and left-down.
                            val a = angle + Math.PI + side
                            canvas.drawLine(
                                item.end.x, item.end.y,
                                item.end.x + (head * cos(a)).toFloat(), item.end.y + (head * sin(a)).toFloat(),
                                strokePaint
                            )
                        }
                    }
                }
            }
            is Sticker -> {
                val text = item.text
                val drawable = item.drawable
                if (text != null) {
                    textPaint.color = text.color
                    textPaint.textSize = item.size
                    // textAlign CENTER centres the text horizontally, and moving the baseline down
                    // by a third of the size roughly centres it vertically on center.
                    canvas.drawText(text.text, item.center.x, item.center.y + item.size / 3, textPaint)
                } else if (drawable != null) {
                    val half = item.size / 2
                    // The drawable is fitted into a square of side size, centred on center.
                    drawable.setBounds(
                        (item.center.x - half).toInt(), (item.center.y - half).toInt(),
                        (item.center.x + half).toInt(), (item.center.y + half).toInt()
                    )
                    drawable.draw(canvas)
                }
            }
        }
    }

    private fun rectOf(a: PointF, b: PointF) = RectF(min(a.x, b.x), min(a.y, b.y), max(a.x, b.x), max(a.y, b.y))

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = bitmap ?: return
        canvas.save()
        // After concat, the photo, the items and the frame all draw in photo coordinates, just as
        // in render.
        canvas.concat(fitMatrix)
        canvas.drawBitmap(image, 0f, 0f, null)
        items.forEach { draw(canvas, it) }
        clipRect?.let { rect ->
            val full = RectF(0f, 0f, image.width.toFloat(), image.height.toFloat())
            // Top and bottom bands span the full width; the side bands cover only the frame's
            // height, so no area is shaded twice.
            canvas.drawRect(full.left, full.top, full.right, rect.top, shadePaint)
            canvas.drawRect(full.left, rect.bottom, full.right, full.bottom, shadePaint)
            canvas.drawRect(full.left, rect.top, rect.left, rect.bottom, shadePaint)
            canvas.drawRect(rect.right, rect.top, full.right, rect.bottom, shadePaint)
            // The frame line is 1/200 of the photo's width in photo pixels, so it scales along
            // with the photo on screen.
            clipPaint.strokeWidth = image.width / 200f
            canvas.drawRect(rect, clipPaint)
        }
        canvas.restore()
    }

    private fun toImage(event: MotionEvent): PointF {
        val point = floatArrayOf(event.x, event.y)
        inverse.mapPoints(point)
        return PointF(point[0], point[1])
    }

    private fun stickerAt(point: PointF): Sticker? =
        items.filterIsInstance<Sticker>().lastOrNull { hypot(it.center.x - point.x, it.center.y - point.y) <= it.size }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a photo, the touch is not consumed.
        val image = bitmap ?: return false
        val point = toImage(event)
        // The line width is 1/120 of the photo's width, but never below 4: 1200 px gives 10, and
        // 300 px gives 4 instead of 2.5. Mosaic strokes use six times this width.
        val lineWidth = max(4f, image.width / 120f)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                down.set(point.x, point.y)
                current = when (mode) {
                    IMGMode.DOODLE -> Stroke(Path().apply { moveTo(point.x, point.y) }, penColor, lineWidth, false)
                    IMGMode.MOSAIC -> Stroke(Path().apply { moveTo(point.x, point.y) }, Color.BLACK, lineWidth * 6, true)
                    IMGMode.ROUND, IMGMode.BOX, IMGMode.ARROW ->
                        Shape(mode, PointF(point.x, point.y), PointF(point.x, point.y), penColor, lineWidth)
                    else -> null
                }
                // The item is added on the down event, so a tap with no move still leaves a dot or
                // a zero-size shape.
                current?.let { items.add(it) }
                // Stickers can be dragged only in NONE or IMAGE mode, and only the topmost one
                // under the finger.
                dragged = if (mode == IMGMode.NONE || mode == IMGMode.IMAGE) stickerAt(point) else null
                // Keeps a scrolling parent from taking over the gesture midway.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                when (val item = current) {
                    is Stroke -> item.path.lineTo(point.x, point.y)
                    is Shape -> item.end.set(point.x, point.y)
                    else -> {}
                }
                // The sticker's centre jumps to the finger rather than keeping the offset from the
                // first touch.
                dragged?.center?.set(point.x, point.y)
                if (mode == IMGMode.CLIP) {
                    clipRect = rectOf(down, point).apply {
                        // The frame runs from the down point to the finger in any direction and is
                        // cut to the photo's bounds.
                        intersect(0f, 0f, image.width.toFloat(), image.height.toFloat())
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Ending the gesture only forgets it; the item stays in items.
                current = null
                dragged = null
            }
        }
        invalidate()
        return true
    }
}
