/*
 * Shows the user-center invitation screen: commission rates, the invitation code, and two tabs
 * that summarise either reward income or invited users, along with actions to share, copy, save a
 * poster and withdraw. All data comes from the LiveData values rules, account, details and
 * invitees on InvitationViewModel. createObserve fills the header from rules and redraws the
 * income tab when details arrive, while the indicator's index change switches between
 * refreshInvitationIncoming and refreshMyInvitations. Both refresh methods write to the same
 * labels, values, tips, list and rv views. Poster and link actions do nothing until both rules and
 * account have loaded.
 */
package com.midalio.anmo.usercenter.ui.invitation

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.statusbar.getStatusBarHeight
import com.drake.statusbar.immersive
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.loadCircleImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.share.WechatShare
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.InvitationDetails
import com.midalio.anmo.network.entities.InvitationRules
import com.midalio.anmo.network.entities.Invitees
import com.midalio.anmo.network.entities.user.Paginated
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.InvitationSceneBinding
import com.midalio.anmo.usercenter.databinding.ItemInvitationBinding
import com.midalio.anmo.usercenter.ui.withdraw.WithdrawScene
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.midalio.anmo.res.R as ResR

class InvitationScene : BaseActivity() {

    /**
     * Every refresh method, popup and click handler reads its data from this view model's LiveData
     * values.
     */
    internal val viewModel by viewModels<InvitationViewModel>()
    private val binding by ActivityViewBindingDelegate(InvitationSceneBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // immersive lets the layout draw under the status bar, so the back button below is pushed
        // down by the status bar height to stay tappable.
        immersive(darkMode = true)

        binding.back.apply {
            // The cast assumes back sits in a FrameLayout, and the params are reassigned so the
            // new margin is applied.
            val params = layoutParams as FrameLayout.LayoutParams
            params.setMargins(0, getStatusBarHeight(this@InvitationScene), 0, 0)
            layoutParams = params
        }
    }

    override fun initListener() {
        super.initListener()
        binding.more.onClick {
            // Index 0 is the income tab, so it opens income records, and every other index opens
            // invitation records.
            if (binding.indicator.currentItemIndex == 0)
                ActivityUtils.startActivity(InvitationIncomeRecordsScene::class.java)
            else
                ActivityUtils.startActivity(InvitationRecordsScene::class.java)
        }
        binding.withdrawIcon.onClick {
            ActivityUtils.startActivity(WithdrawScene::class.java)
        }
        // label3 and value3 open withdrawal only while withdrawIcon is visible, which happens only
        // on the income tab with a positive sumCommission.
        binding.label3.onClick {
            if (binding.withdrawIcon.isVisible) {
                ActivityUtils.startActivity(WithdrawScene::class.java)
            }
        }
        binding.value3.onClick {
            if (binding.withdrawIcon.isVisible) {
                ActivityUtils.startActivity(WithdrawScene::class.java)
            }
        }
        binding.back.onClick {
            finish()
        }
        binding.link.onClick {
            showInvitationLinkPopup()
        }
        binding.poster.onClick {
            // A tap is ignored until both rules and account are loaded.
            val rules = viewModel.rules.value ?: return@onClick
            val account = viewModel.account.value ?: return@onClick

            val userId = account.id
            val headerUrl = rules.userInfo.avatarUrl
            val userName = rules.userInfo.nickName
            val code = rules.userInfo.invitationCode
            val promoteUrl = rules.userInfo.shareUrl
            val personalQrCode = account.downloadUrl
            val wechatQrCode = account.officeAccountsUrl

            // The popup builds the poster and hands back a bitmap or link through the callbacks
            // below, one per button.
            InviteFriendsPopup.show(this, userId, headerUrl, userName, code,
                promoteUrl, personalQrCode, wechatQrCode, object : InviteFriendsPopup.Callbacks {
                    // The two Wechat callbacks differ only in the last argument passed to
                    // shareImageToWechat, 1 here and 0 below.
                    override fun onTimelineClicked(bitmap: Bitmap) =
                        WechatShare.shareImageToWechat(this@InvitationScene, bitmap, 1)
                    override fun onWechatClicked(bitmap: Bitmap) =
                        WechatShare.shareImageToWechat(this@InvitationScene, bitmap, 0)
                    override fun onOfficialAccountsClicked(bitmap: Bitmap) {
                        // This runs on the IO dispatcher because bitmap blocks on a Glide
                        // download. It shares the account's qrcode image rather than the bitmap
                        // from the popup, and any exception from the download or share ends in the
                        // failure toast.
                        lifecycleScope.launch(Dispatchers.IO) {
                            try {
                                viewModel.account.value
                                    ?.let {
                                        WechatShare.shareImageToWechat(
                                            this@InvitationScene,
                                            this@InvitationScene.bitmap(it.qrcode),
                                            0
                                        )
                                    }
                            } catch (e: Exception) {
                                ToastUtils.showShort("分享失败")
                            }
                        }
                    }
                    override fun onCopyLinkClicked(link: String) {
                        ClipboardUtils.copyText(link)
                        ToastUtils.showShort("复制成功")
                    }
                    override fun onSaveClicked(bitmap: Bitmap) {
                        // The toast reports whether save2Album wrote the image.
                        val saved = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
                        ToastUtils.showShort(if (saved != null) "保存成功" else "保存失败")
                    }
                })
        }
        binding.copy.onClick {
            // If rules has not loaded yet, code is null and is still passed to copyText.
            val code = viewModel.rules.value?.userInfo?.invitationCode
            ClipboardUtils.copyText(code)
            ToastUtils.showShort("复制成功")
        }
        binding.rule.onClick {
            val rules = viewModel.rules.value ?: return@onClick
            // The rules popup gets title-to-description pairs, the com entry first and then the
            // pro entry.
            val updatedList = listOf(
                rules.ruleDesc.com.title to rules.ruleDesc.com.desc,
                rules.ruleDesc.pro.title to rules.ruleDesc.pro.desc,
            )
            InvitationRulesPopup.show(this, updatedList)
        }

        // Both row types inflate item_invitation, and onBind fills the row according to the
        // model's class. Starting with an empty model list lets the later setModels calls replace
        // it.
        binding.rv.linear()
            .setup {
                addType<Invitees>(R.layout.item_invitation)
                addType<InvitationDetails>(R.layout.item_invitation)
                onBind {
                    val binding = getBinding<ItemInvitationBinding>()
                    when (val itemModel = getModel<Any?>()) {
                        is Invitees -> {
                            binding.avatar.loadCircleImage(itemModel.avatar)
                            binding.content.text = itemModel.nickName
                            binding.value.text = itemModel.registerTime
                            // Invitee rows show the register time in grey, while income rows show
                            // the earned cash in red between plain text.
                            binding.value.setTextColor(ColorUtils.string2Int("#7f7f7f"))
                        }
                        is InvitationDetails -> {
                            binding.avatar.loadCircleImage(itemModel.avatar)
                            binding.content.text = itemModel.title
                            binding.value.setTextColor(ResR.color.color_2c2c2c.asColorInt)
                            SpanUtils.with(binding.value)
                                .append("已赚")
                                .append(itemModel.cash.toString())
                                .setForegroundColor(ColorUtils.string2Int("#ff3352"))
                                .append("元")
                                .create()
                        }
                    }
                }
            }.models = emptyList()

        // An index of -1 is skipped. Index 1 shows invitees, and 0 or any other index falls back
        // to the income view.
        binding.indicator.observeIndexChange { fromIndex, toIndex, reselect, fromUser ->
            if (toIndex == -1) return@observeIndexChange
            when (toIndex) {
                0 -> refreshInvitationIncoming(viewModel.details.value.orEmpty())
                1 -> refreshMyInvitations(viewModel.invitees.value)
                else -> refreshInvitationIncoming(viewModel.details.value.orEmpty())
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        viewModel.rules.observe(this) {
            // Each rate is drawn as the number followed by a percent sign, both at 30.pt.
            SpanUtils.with(binding.memberCommission)
                .append("${it.commCommission}").append("%")
                .setFontSize(30.pt)
                .create()
            SpanUtils.with(binding.promoterCommission)
                .append("${it.commission}").append("%")
                .setFontSize(30.pt)
                .create()
            binding.code.text = it.userInfo.invitationCode
        }
        // Every new details list redraws the income view unless the invitations tab is
        // selected.
        viewModel.details.observe(this) {
            if (binding.indicator.currentItemIndex != 1) refreshInvitationIncoming(it)
        }
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so +1 gives the calendar month. For example, index 2
        // becomes 3.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]

        // Month and day under 10 get a leading zero, so month 3 and day 5 print as 03 and 05,
        // giving year-MM-dd.
        binding.datetime.text = "$year-${if (month < 10) "0$month" else month}-${if (day < 10) "0$day" else day}"
    }

    /**
     * Swaps the three labels to cash wording, shows the tips text when details is empty, and
     * otherwise shows the list with at most the first three entries. If rules is null, the values,
     * withdraw icon and tips keep whatever the other tab last set.
     */
    private fun refreshInvitationIncoming(details: List<InvitationDetails>) {
        binding.label1.text = "今日奖励现金"
        binding.label2.text = "昨日奖励现金"
        binding.label3.text = "总奖励现金"
        binding.tips.isVisible = details.isEmpty()
        binding.list.isVisible = details.isNotEmpty()
        binding.rv.setModels(details.take(3))

        viewModel.rules.value?.let {
            binding.value1.text = "${it.todayCommission}元"
            binding.value2.text = "${it.yesterdayCommission}元"
            binding.value3.text = "${it.sumCommission}元"
            // Withdrawal is offered only when the total commission is above zero, so a total of 0
            // hides the icon and disables the label3 and value3 shortcut.
            binding.withdrawIcon.isVisible = it.sumCommission > 0

            // The tip sentence combines the hour count and a red-coloured person count from
            // mockTxInfo, and ends with a clickable red span that opens the same link popup as the
            // link button.
            SpanUtils.with(binding.tips)
                .append("${it.mockTxInfo.hour}")
                .append("小时内有")
                .append("${it.mockTxInfo.num}")
                .setForegroundColor(ResR.color.color_f03232.asColorInt)
                .append("人获得了邀请奖励快去")
                .append("邀请好友")
                .setClickSpan(ResR.color.color_f03232.asColorInt, true) {
                    showInvitationLinkPopup()
                }
                .append("吧！")
                .create()
        }
    }

    private fun showInvitationLinkPopup() {
        // Returns without showing anything if rules or account has not loaded, so the tip's click
        // span and the link button both silently do nothing before loading.
        val rules = viewModel.rules.value ?: return
        val account = viewModel.account.value ?: return

        val id = account.id
        val invitationCode = rules.userInfo.invitationCode
        val invitationLink = rules.userInfo.shareUrl

        // The popup passes back the share URL to send, or the link to copy.
        InvitationShareBottomPopup.show(this, id, invitationCode, invitationLink, object : InvitationShareBottomPopup.Callbacks {
            override fun onTimelineClicked(url: String) {
                // Timeline and Wechat shares use the same description and differ only in title and
                // in the final argument, 1 versus 0.
                WechatShare.shareToWechat(
                    this@InvitationScene,
                    url,
                    "晚约分享",
                    "我正在使用晚约，赶紧跟我一起来体验！",
                    1
                )
            }
            override fun onWechatClicked(url: String) {
                WechatShare.shareToWechat(
                    this@InvitationScene,
                    url,
                    "晚约",
                    "我正在使用晚约，赶紧跟我一起来体验！",
                    0)
            }
            override fun onCopyLinkClicked(link: String) {
                ClipboardUtils.copyText(link)
                ToastUtils.showShort("复制成功")
            }
        })
    }

    /**
     * Swaps the labels to invitee-count wording. When paginated is null, only the labels and
     * values change, and the tips, list and withdraw icon keep their previous state.
     */
    private fun refreshMyInvitations(paginated: Paginated<Invitees>?) {
        binding.label1.text = "今日邀请人数"
        binding.label2.text = "昨日邀请人数"
        binding.label3.text = "总邀请人数"
        paginated?.let {
            binding.tips.isVisible = it.data.isEmpty()
            binding.list.isVisible = it.data.isNotEmpty()
            // Withdrawal is never offered from the invitations tab, which also disables the label3
            // and value3 shortcut.
            binding.withdrawIcon.isVisible = false
            // With no invitees the rv keeps the previous tab's rows, but list is hidden by then.
            if (!it.data.isNullOrEmpty()) {
                binding.rv.setModels(it.data.take(3))
            }
        }

        // The invite counts come from rules and not from paginated, so they are filled even before
        // the invitee page has loaded.
        viewModel.rules.value?.let {
            binding.value1.text = "${it.todayInvite}人"
            binding.value2.text = "${it.yesterdayInvite}人"
            binding.value3.text = "${it.sumInvite}人"
        }
    }

    // Blocks until the image is downloaded, so it must run off the main thread.
    internal fun bitmap(url: String): Bitmap = ImageUtils.getBitmap(
        Glide.with(this).downloadOnly()
            .load(url).submit().get()
    )
}
