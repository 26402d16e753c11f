/*
 * Shows a bottom sheet of share targets for an invitation. The timeline, WeChat and copy-link
 * buttons each pass the same invitation link to the caller's Callbacks, while the close button
 * only dismisses the sheet. show() sets the code, base address and callbacks before XPopup
 * displays the sheet. The link is built on every click from the current field values, so these
 * fields can still change after the sheet is created. A tap outside or the close button dismisses
 * the sheet, and back press does not.
 */
package com.midalio.anmo.usercenter.ui.invitation

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.usercenter.R

/**
 * 邀请榜 - 分享方式选择弹窗
 */
class InvitationShareBottomPopup(context: Context) : BottomPopupView(context) {

    //-------------------------------------------------------------- 属性 --------------------------------------------------------------//

    /**
     * 要进行分享的账户ID
     */
    var accountId = -1

    /**
     * 邀请码
     */
    var invitationCodeText = ""

    /**
     * 邀请h5地址
     */
    var invitationUrl = ""

    /**
     * 回调
     */
    var callbacks: Callbacks? = null

    private val timeline by lazy { findViewById<View>(R.id.icon1) }
    private val wechat by lazy { findViewById<View>(R.id.icon2) }
    private val copyLink by lazy { findViewById<View>(R.id.icon4) }
    private val close by lazy { findViewById<View>(R.id.close) }

    override fun getImplLayoutId(): Int = R.layout.invitation_share_bottom_popup


    override fun onCreate() {
        super.onCreate()

        // The share clicks do not dismiss the sheet, so the callback decides what happens next. If
        // callbacks is null, a tap does nothing.
        timeline.onClick { callbacks?.onTimelineClicked(requireShareLink()) }
        wechat.onClick { callbacks?.onWechatClicked(requireShareLink()) }

        // Enlarges the small close button's touch area by 5 pt beyond its bounds, so it is easier
        // to hit without changing the layout.
        ClickUtils.expandClickArea(close, 5.pt)
        close.onClick { dismiss() }

        copyLink.onClick { callbacks?.onCopyLinkClicked(requireShareLink()) }
    }


    /**
     * Plain string concatenation of the two fields. For example, invitationUrl "X" and code "ABC"
     * give "X/#/d?code=ABC". An invitationUrl that ends in a slash would give a double slash.
     */
    private fun requireShareLink(): String = "${invitationUrl}/#/d?code=${invitationCodeText}"


    //-------------------------------------------------------------- 内部逻辑杂项 --------------------------------------------------------------//

    /**
     * 回调
     */
    interface Callbacks {
        /**
         * 点击了朋友圈
         */
        fun onTimelineClicked(url: String)

        /**
         * 点击了微信
         */
        fun onWechatClicked(url: String)

        /**
         * 点击了复制链接
         */
        fun onCopyLinkClicked(link: String)
    }


    //-------------------------------------------------------------- 调用方法 --------------------------------------------------------------//
    companion object {
        fun show(
            context: Context,
            accountId: Int,
            invitationCode: String,
            invitationUrl: String,
            callbacks: Callbacks,
        ) {
            // Outside taps close the sheet, but back press is turned off.
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(false)
                .asCustom(InvitationShareBottomPopup(context).also {
                    // These values are stored before the view is created. They are read only when
                    // a button is clicked, through requireShareLink and callbacks.
                    it.accountId = accountId
                    it.invitationCodeText = invitationCode
                    it.invitationUrl = invitationUrl
                    it.callbacks = callbacks
                })
                .show()
        }
    }
}
