/*
 * Bottom sheet offering the camera or the gallery as an image source. onCreate wires all three
 * buttons to the single onClick, which tells them apart by view id. Each choice dismisses the
 * sheet first and then calls the matching listener method, while cancel only dismisses.
 */
package com.midalio.anmo.usercenter.pop

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.midalio.anmo.usercenter.R

class PopChooseImage(context: Context) : BottomPopupView(context), View.OnClickListener {

    /**
     * Stays null until setOnPopChooseImageListener is called, and in that case picking a source
     * just closes the sheet.
     */
    private var onPopChooseImageListener: OnPopChooseImageListener? = null

    interface OnPopChooseImageListener {
        fun onOpenCamera()
        fun onOpenGallery()
    }

    fun setOnPopChooseImageListener(onPopChooseImageListener: OnPopChooseImageListener) {
        this.onPopChooseImageListener = onPopChooseImageListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_choose_image
    }

    protected override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.cancel).setOnClickListener(this)
        findViewById<View>(R.id.take_photo).setOnClickListener(this)
        findViewById<View>(R.id.choose_image).setOnClickListener(this)
    }

    /**
     * Clicks from any other view fall through all branches and do nothing.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.cancel) {
            dismiss()
        } else if (v.id == R.id.take_photo) {
            dismiss()
            if (onPopChooseImageListener != null) {
                onPopChooseImageListener!!.onOpenCamera()
            }
        } else if (v.id == R.id.choose_image) {
            dismiss()
            if (onPopChooseImageListener != null) {
                onPopChooseImageListener!!.onOpenGallery()
            }
        }
    }
}
