/*
 * Shows a centred confirm/cancel dialog with an optional title and body, laid out by
 * pop_center_confirm. Values passed to setContent and setAffirmColor are kept in fields and
 * applied in initView when onCreate runs. They are also written to the views directly if those
 * already exist. Confirm notifies onPoPClickListener and dismisses; cancel only dismisses.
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

@Deprecated("Replace of MidalioConfirmPopup")
class PoPCenterConfirm(context: Context) : CenterPopupView(context) {
    private var tvTitle: TextView? = null
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvContent: TextView? = null
    private var mTitle = ""
    private var mAffirm = ""
    private var mContent = ""
    private var mAffirmColor = ContextCompat.getColor(context, com.midalio.anmo.res.R.color.color_white)
    private var mStr: SpannableStringBuilder? = null
    private var mTypeface = Typeface.NORMAL
    override fun getImplLayoutId(): Int = R.layout.pop_center_confirm

    interface OnpPOPClickListener {
        fun onClick()
    }

    var onPoPClickListener: OnpPOPClickListener? = null

    override fun onCreate() {
        initView()
        initListener()
    }

    private fun initView() {
        tvTitle = findViewById(R.id.tv_title)
        tvCancel = findViewById(R.id.tv_cancel)
        tvContent = findViewById(R.id.tv_content)
        tvConfirm = findViewById(R.id.tv_confirm)
        tvConfirm?.setTextColor(mAffirmColor)
        // Styled text takes priority over plain content; when both are empty, the layout's own
        // body text stays.
        if (!mStr.isNullOrEmpty()) {
            tvContent?.movementMethod = LinkMovementMethod.getInstance()
            tvContent?.text = mStr
        } else if (mContent.isNotEmpty()) {
            tvContent?.text = mContent
        }
        // Here an empty affirm keeps the layout's button label, while setContent on a popup that
        // is already created assigns affirm as given.
        if (mAffirm.isNotEmpty()) tvConfirm?.text = mAffirm
        if (mTitle.isNotEmpty()) {
            tvTitle?.text = mTitle
            // The title keeps the layout's visibility unless a non-empty title is given.
            tvTitle?.visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        tvConfirm?.setOnClickListener {
            // The listener is notified before dismiss; the cancel button below notifies no one.
            onPoPClickListener?.onClick()
            dismiss()
        }
        tvCancel?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 设置确认按钮文字颜色
     */
    fun setAffirmColor(affirmColor: Int){
        mAffirmColor = affirmColor
        tvConfirm?.setTextColor(affirmColor)
    }
    /**
     * 文本内容
     */
    fun setContent(content: String, affirm: String, title: String = "", str: SpannableStringBuilder = SpannableStringBuilder()) {
        mTitle = title
        mContent = content
        mAffirm = affirm
        // Stored so that initView can reapply it if the popup is created after this call.
        mStr = str
        tvContent?.let {
            // With the default empty builder the plain content is shown, e.g.
            // setContent("Delete?", "Yes") shows "Delete?".
            if (str.isNotEmpty()) {
                tvContent?.movementMethod = LinkMovementMethod.getInstance()
                it.text = mStr
            } else {
                it.text = mContent
            }
        }
        tvConfirm?.text = mAffirm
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
