/*
 * A digit-only EditText that holds at most boxNum characters and hands the text to callbacks when
 * it reaches that length. The boxNum and ciphertext attributes are read once in init. A tap
 * focuses the field and opens the keyboard.
 */
package com.midalio.anmo.base.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.KeyboardUtils
import com.midalio.anmo.base.R

/**
 * A code input of boxNum digits; callbacks gets the code once all of them are entered.
 */
class EasyEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /**
     * Assign before typing starts; while it is null a full code is dropped.
     */
    var callbacks: ((String) -> Unit)? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.EasyEditText)
        // When the layout does not set boxNum, the code is 4 digits long.
        val boxNum = array.getInt(R.styleable.EasyEditText_boxNum, 4)
        val ciphertext = array.getBoolean(R.styleable.EasyEditText_ciphertext, false)
        array.recycle()
        // The length filter means the text can never be longer than boxNum, so reaching exactly
        // boxNum is how completion is detected.
        filters = arrayOf(InputFilter.LengthFilter(boxNum))
        inputType = if (ciphertext) {
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        } else {
            InputType.TYPE_CLASS_NUMBER
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // With boxNum 4, this fires on the fourth digit. It fires again whenever an edit
                // or setText brings the length back to 4.
                if (s.length == boxNum) callbacks?.invoke(s.toString())
            }
        })
    }

    override fun performClick(): Boolean {
        requestFocus()
        // Focus alone does not open the soft keyboard, so it is shown explicitly here.
        KeyboardUtils.showSoftInput(this)
        return super.performClick()
    }

    fun clear() {
        // The length becomes 0, which is not boxNum for any positive boxNum, so clearing does not
        // fire callbacks.
        setText("")
    }
}
