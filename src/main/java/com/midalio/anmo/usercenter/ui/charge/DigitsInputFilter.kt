package com.midalio.anmo.usercenter.ui.charge

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps the amount field a plain decimal amount: digits with at most one point after at least one digit, and at most two
 * digits after it, so the text always parses with toDouble once it isn't empty.
 */
class DigitsInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        return if (AMOUNT.matches(result)) null else dest.subSequence(dstart, dend)
    }

    private companion object {
        val AMOUNT = Regex("""(\d+(\.\d{0,2})?)?""")
    }
}
