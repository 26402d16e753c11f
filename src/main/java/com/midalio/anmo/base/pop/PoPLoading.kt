/*
 * Shows a centred loading popup with a tip line. showTip stores the text so that initView can
 * apply it at onCreate, and it updates the view at once if the view already exists.
 */
package com.midalio.anmo.base.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.midalio.anmo.base.R

class PoPLoading(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.pop_loading
    private var mTip = ""
    private var tvTip: TextView? = null

    override fun onCreate() {
        initView()
    }

    private fun initView() {
        tvTip = findViewById(R.id.tv_tip)
        tvTip?.text = mTip
    }

    /**
     * 展示
     */
    fun showTip(tip: String) {
        mTip = tip
        tvTip?.text = tip
    }

}
