/*
 * A custom View that draws a string split into lines wherever the next character would overflow
 * the width inside the padding, and sizes itself from that text when its size is not fixed. Text
 * size, colour and line spacing live in `paint` and `lineSpace`, and `initParams` turns them into
 * the font metrics `fm` and the line height `offset`. The setters for size and spacing rerun
 * `initParams` before `requestLayout`, so the next measure uses the new line height. `onMeasure`
 * and `onDraw` each split the text again through `calculateLines`, which refills the one shared
 * `list`.
 */
package com.midalio.anmo.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.blankj.utilcode.util.ConvertUtils

class ChineseSymbolsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Filled by `initParams` from the init block, so it is set before the first measure or draw;
     * its `leading` is replaced with the line spacing.
     */
    private lateinit var fm: Paint.FontMetrics
    private var content = ""
    private var lineSpace = 0f
    /**
     * Distance from one baseline to the next, for example descent 4 minus ascent -14 plus leading
     * 3 gives 21 px.
     */
    private var offset = 0f

    /**
     * Every call to `calculateLines` clears and returns this same list, so a result stays valid
     * only until the next call.
     */
    private val list = ArrayList<String>(0)

    init {
        // 默认文字大小 16dp
        paint.textSize = dip2px(16f).toFloat()

        // 初始化参数
        initParams()
    }

    /**
     * 初始化一些参数
     */
    private fun initParams() {
        fm = requireNotNull(paint.fontMetrics)
        // When `lineSpace` is 0 or negative, as it is until `setLineSpacingExtra` is called,
        // leading falls back to 1dp.
        if (lineSpace > 0) {
            fm.leading = lineSpace
        } else {
            fm.leading = dip2px(1f).toFloat()
        }
        offset = fm.descent - fm.ascent + fm.leading
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val modeW = MeasureSpec.getMode(widthMeasureSpec)
        val modeH = MeasureSpec.getMode(heightMeasureSpec)
        var sizeW = MeasureSpec.getSize(widthMeasureSpec)
        var sizeH = MeasureSpec.getSize(heightMeasureSpec)

        when (modeW) {
            MeasureSpec.EXACTLY -> {
                // 长度精确
            }
            MeasureSpec.AT_MOST -> {
                // 长度跟文字有关
                sizeW = Math.min(paint.measureText(content).toInt() + paddingLeft + paddingRight , sizeW)
            }
            MeasureSpec.UNSPECIFIED -> {
                // Without a limit the full one-line width is taken, so `calculateLines` then
                // returns a single line.
                sizeW = paint.measureText(content).toInt() + paddingLeft + paddingRight
            }
        }

        when (modeH) {
            MeasureSpec.EXACTLY -> {
                // 长度精确
            }
            MeasureSpec.AT_MOST -> {
                // 高度跟文字有关
                val lines = calculateLines(content, sizeW - paddingLeft - paddingRight)
                // 文本显示所占高度 + 上下边距
                val height = paddingTop + paddingBottom + lines.size * offset.toInt()
                // `fm.bottom` is added as room below the last line's baseline.
                sizeH = Math.min(fm.bottom.toInt() + height, sizeH)
            }
            MeasureSpec.UNSPECIFIED -> {
                val lines = calculateLines(content, sizeW - paddingLeft - paddingRight)
                val height = paddingTop + paddingBottom + lines.size * offset.toInt()
                sizeH = fm.bottom.toInt() + height
            }
        }

        setMeasuredDimension(sizeW, sizeH)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var startH = paddingTop.toFloat()
        // For example paddingTop 10 and top -17 put the first baseline at 27.
        startH -= fm.top  // 减去top, 以便第一行文本顶部间距与paddingTop相同

        val startW = paddingLeft.toFloat()
        // Splits at the laid-out width, which may differ from the width used during measuring.
        val lines = calculateLines(content, width - paddingLeft - paddingRight)

        for (line in lines) {
            canvas.drawText(line, startW, startH, paint)
            startH += offset
        }
    }

    /**
     * 分行显示
     */
    private fun calculateLines(content: String, widthWithoutPadding: Int): ArrayList<String> {
        list.clear()
        val textLength = content.length
        val textWidth = paint.measureText(content)

        // Text that fits, including empty text, comes back as one line.
        if (textWidth <= widthWithoutPadding) {
            list.add(content)
            return list
        }

        // `start` until `end` (exclusive) is the candidate line, grown one character at a time.
        var start = 0
        var end = 1

        while (start < textLength) {
            // The character just added overflowed, so the line ends before it and the next line
            // starts with it.
            // A single character wider than the view takes a line of its own.
            if (paint.measureText(content, start, end) > widthWithoutPadding) {
                // For example, if "abc" fits but "abcd" does not, end is 4 and cut is 3, so "abc"
                // is a line and the next starts at index 3.
                val cut = Math.max(end - 1, start + 1)
                list.add(content.substring(start, cut))
                start = cut
                end = start + 1
            } else {
                // `end` stops at the text length, so the tail check below ends the loop.
                if (end < textLength) {
                    end += 1
                }
            }

            // The remaining tail becomes the last line once it fits.
            if (end == textLength && paint.measureText(content, start, end) <= widthWithoutPadding) {
                list.add(content.subSequence(start, end).toString())
                break
            }
        }

        return list
    }

    fun setText(text: String?) {
        // 仅当文本去掉首尾空白后为空时才置为空串, 否则保留原文本
        this.content = if (text == null || text.trim { it <= ' ' }.isEmpty()) "" else text
        // Only a new layout is requested, without a separate `invalidate`.
        requestLayout()
    }

    fun setTextColor(@ColorRes textColor: Int) {
        // The resource id is resolved to a colour; the size is unchanged, so a redraw is enough.
        paint.color = resources.getColor(textColor)
        invalidate()
    }

    fun setTextSize(@DimenRes textSize: Int) {
        paint.textSize = resources.getDimension(textSize)
        initParams()
        requestLayout()
        invalidate()
    }

    fun setLineSpacingExtra(@DimenRes spacing: Int) {
        // A positive value becomes the leading in `initParams`.
        lineSpace = resources.getDimension(spacing)
        initParams()
        requestLayout()
        invalidate()
    }

    companion object {

        /**
         * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
         */
        fun dip2px(dpValue: Float): Int {
            return ConvertUtils.dp2px(dpValue)
        }
    }
}
