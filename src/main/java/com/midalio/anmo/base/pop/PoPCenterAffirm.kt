/*
 * Shows a centred dialog with a title, a body text and one confirm button. The setters keep text,
 * colour and text style in fields, and onCreate copies them onto the views in pop_center_affirm,
 * so the setters may be called before the popup is shown. setContent and setAffirmColor also write
 * straight to the views once they exist. Tapping the button calls onPoPClickListener and then
 * dismisses the popup.
 */
package com.midalio.anmo.base.pop

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.CenterPopupView
import com.midalio.anmo.base.R
import com.midalio.anmo.base.extension.onClick

/**
 * 只有确认按钮的dialog
 */
class PoPCenterAffirm(context: Context) : CenterPopupView(context) {
    private var tvTitle: TextView? = null
    private var tvAffirm: TextView? = null
    private var tvContent: TextView? = null
    /**
     * Plain body text, shown only when mStr is null or empty.
     */
    private var mContent = ""
    private var mTitle = ""
    private var mAffirm = ""
    private var mAffirmColor: Int = ContextCompat.getColor(context, com.midalio.anmo.res.R.color.color_white)
    private var mStr: SpannableStringBuilder? = null
    private var mTypeface = Typeface.NORMAL
    override fun getImplLayoutId(): Int = R.layout.pop_center_affirm
    interface OnpPOPClickListener {
        fun onClick()
    }

    var onPoPClickListener: OnpPOPClickListener? = null

    override fun onCreate() {
        initView()
        initListener()
    }

    private fun initView() {
        tvContent = findViewById(R.id.tv_content)
        tvTitle = findViewById(R.id.tv_title)
        tvAffirm = findViewById(R.id.tv_affirm)
        // The title is made visible only when it is non-empty; otherwise it keeps whatever
        // visibility the layout gives it.
        if (mTitle.isNotEmpty()) {
            tvTitle?.text = mTitle
            tvTitle?.visibility = View.VISIBLE
        }
        tvContent?.let {
            if (mStr != null && mStr!!.isNotEmpty()) {
                // LinkMovementMethod lets clickable spans in the styled text respond to taps.
                tvContent?.movementMethod = LinkMovementMethod.getInstance()
                it.text = mStr
            } else {
                it.text = mContent
            }
        }
        tvAffirm?.text = mAffirm
        tvAffirm?.setTextColor(mAffirmColor)
        // The text style is applied only here, so setTypeface takes effect only if it is called
        // before onCreate.
        tvAffirm?.setTypeface(Typeface.DEFAULT, mTypeface)
    }

    private fun initListener() {
        tvAffirm?.onClick {
            // The listener is notified before dismiss is called.
            onPoPClickListener?.onClick()
            dismiss()
        }
    }

    /**
     * 设置确认按钮文字颜色
     */
    fun setAffirmColor(affirmColor: Int){
        mAffirmColor = affirmColor
        tvAffirm?.setTextColor(affirmColor)
    }
    /**
     * 文本内容
     */
    fun setContent(content: String, affirm: String, title: String = "", str: SpannableStringBuilder = SpannableStringBuilder()) {
        mTitle = title
        mContent = content
        mAffirm = affirm
        mStr = str
        tvContent?.let {
            // With the default empty builder the plain content is shown, e.g. setContent("Saved",
            // "OK") shows "Saved" with an "OK" button.
            if (str.isNotEmpty()) {
                tvContent?.movementMethod = LinkMovementMethod.getInstance()
                it.text = mStr
            } else {
                it.text = mContent
            }
        }
        tvAffirm?.text = mAffirm
        if (mTitle.isNotEmpty()) {
            tvTitle?.text = mTitle
            tvTitle?.visibility = View.VISIBLE
        }
    }

    /**
     * 确认字体加粗
     */
    fun setTypeface(typeface: Int) {
        mTypeface = typeface
    }

}
