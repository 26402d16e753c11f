/*
 * Shows a centered invitation poster with the user's avatar, nickname, invitation code and two
 * QR-code images, and hands share actions back to the caller. The companion show() copies every
 * input into the popup's public fields and then displays the popup through an XPopup builder.
 * onCreate reads those fields once to fill the views, so they must be set before the popup is
 * shown, and later changes do not reach the views. Four buttons pass a bitmap snapshot of the
 * screenshot view to Callbacks, and the copy-link button passes the string built by shareLink().
 */
package com.midalio.anmo.usercenter.ui.invitation

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.midalio.anmo.base.extension.getPt
import com.midalio.anmo.base.extension.loadCircleImage
import com.midalio.anmo.base.extension.loadUrl
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.usercenter.R

class InviteFriendsPopup(context: Context) : CenterPopupView(context) {
    /**
     * Nullable, so taps do nothing while no listener is set; show() always assigns it.
     */
    var callbacks: Callbacks? = null
    var invitationCodeText: String = ""
    var invitationUrl: String = ""
    var downloadUrl: String = ""
    var officialAccountsUrl: String = ""
    var nicknameText: String = ""
    var avatarUrl: String = ""
    var accountId: Int = -1

    /**
     * Each view is looked up on first use, which happens in onCreate once the popup's layout is in
     * place.
     */
    private val avatar by lazy<ImageView> { findViewById(R.id.avatar) }
    private val nickname by lazy<TextView> { findViewById(R.id.nickname) }
    private val downloadQrcode by lazy<ImageView> { findViewById(R.id.downloadQrcode) }
    private val officialAccountsQrcode by lazy<ImageView> { findViewById(R.id.gzhQrcode) }
    private val timeline by lazy<View> { findViewById(R.id.icon1) }
    private val wechat by lazy<View> { findViewById(R.id.icon2) }
    private val officialAccounts by lazy<View> { findViewById(R.id.icon3) }
    private val copyLink by lazy<View> { findViewById(R.id.icon4) }
    private val save by lazy<View> { findViewById(R.id.icon5) }
    private val invitationCode by lazy<TextView> { findViewById(R.id.invitationCode) }

    private val screenshot by lazy<View> { findViewById(R.id.screenshot) }

    override fun getImplLayoutId(): Int {
        return R.layout.invitation_poster
    }

    override fun onCreate() {
        super.onCreate()

        val bg: ImageView = findViewById(R.id.bg)
        // The transform rounds only the top-left and top-right corners by 6 pt and leaves the
        // bottom corners square.
        Glide.with(bg)
            .load(com.midalio.anmo.res.R.drawable.ic_invitation_poster)
            .transform(CenterInside(), GranularRoundedCorners(6f.getPt(), 6f.getPt(), 0f, 0f))
            .into(bg)

        downloadQrcode.loadUrl(downloadUrl)
        officialAccountsQrcode.loadUrl(officialAccountsUrl)

        avatar.loadCircleImage(avatarUrl)
        nickname.text = nicknameText

        invitationCode.text = invitationCodeText

        // Each tap captures the screenshot view as it is rendered at that moment into a new
        // bitmap, so the image shows whatever the QR codes and avatar have loaded by then.
        timeline.onClick {
            callbacks?.onTimelineClicked(ImageUtils.view2Bitmap(screenshot))
        }
        wechat.onClick {
            callbacks?.onWechatClicked(ImageUtils.view2Bitmap(screenshot))
        }
        officialAccounts.onClick {
            callbacks?.onOfficialAccountsClicked(ImageUtils.view2Bitmap(screenshot))
        }
        copyLink.onClick {
            callbacks?.onCopyLinkClicked(shareLink())
        }
        save.onClick {
            callbacks?.onSaveClicked(ImageUtils.view2Bitmap(screenshot))
        }
    }

    private fun shareLink(): String {
        var link = ""
        // Invitation link carrying the user's invitation code
        link += invitationUrl + "/#/d?code=${invitationCodeText}"
        return link
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    interface Callbacks {
        fun onTimelineClicked(bitmap: Bitmap)
        fun onWechatClicked(bitmap: Bitmap)
        fun onOfficialAccountsClicked(bitmap: Bitmap)
        fun onCopyLinkClicked(link: String)
        fun onSaveClicked(bitmap: Bitmap)
    }

    companion object {
        fun show(
            context: Context,
            accountId: Int,
            avatar: String,
            nickname: String,
            invitationCode: String,
            invitationUrl: String,
            downloadUrl: String,
            officialAccountsUrl: String,
            callbacks: Callbacks
        ) {
            // Every field is assigned before asCustom/show, so onCreate finds the values when it
            // fills the views.
            val popup = InviteFriendsPopup(context)
            popup.callbacks = callbacks
            popup.downloadUrl = downloadUrl
            popup.invitationCodeText = invitationCode
            popup.invitationUrl = invitationUrl
            popup.officialAccountsUrl = officialAccountsUrl
            popup.avatarUrl = avatar
            popup.nicknameText = nickname
            popup.accountId = accountId

            // A touch outside the popup closes it, but the back key does not.
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(false)
                .asCustom(popup)
                .show()
        }
    }
}
