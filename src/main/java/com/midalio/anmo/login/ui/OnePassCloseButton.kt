/*
 * Provides an image view that always measures as a fixed square, 20.pt on each side.
 */
package com.midalio.anmo.login.ui

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.midalio.anmo.base.extension.pt

class OnePassCloseButton(context: Context) : AppCompatImageView(context) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the specs from the parent and forces both dimensions to EXACTLY 20.pt.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(20.pt, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(20.pt, MeasureSpec.EXACTLY)
        )
    }
}
