/*
 * Shows a bottom sheet with a therapist's profile header and up to three of their comments, each
 * with a star rating and a wrapping list of label chips. The companion create builds the popup,
 * calls configure to copy the comment list and profile fields into private state, and wraps it in
 * an XPopup builder. onCreate then reads that state to fill the header and the comment list. The
 * close button dismisses the sheet, and the more link opens the full comment screen for the stored
 * id before dismissing.
 */
package com.midalio.anmo.usercenter.ui.artificer

import android.content.Context
import androidx.core.view.isVisible
import com.drake.brv.utils.divider
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.extension.loadCircleImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.network.entities.artificer.NetworkTherapistComment
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ItemCommentBinding
import com.midalio.anmo.usercenter.databinding.ItemCommentLabelBinding
import com.midalio.anmo.usercenter.databinding.PopArtificerCommonBinding

class PopTherapistComment(activity: Context) : BottomPopupView(activity) {

    /**
     * Bound lazily so that the lookup on popupImplView happens on first use inside onCreate, after
     * the popup has inflated the layout named by getImplLayoutId.
     */
    private val binding: PopArtificerCommonBinding by lazy { PopArtificerCommonBinding.bind(popupImplView) }


    override fun getImplLayoutId(): Int = R.layout.pop_artificer_common

    override fun onCreate() {
        initLister()
        initData()

        binding.ivAvatar.loadCircleImage(artisanAvatar)
        binding.tvName.text = artisanName
        // workYear is inserted unchanged, so "5" gives 从业5年 and an unconfigured popup shows 0.
        binding.tvWorkYear.text = "从业${workYear}年"
        binding.tvDesc.text = artisanDesc

        // Rows are separated by a divider of width 1 with 12.pt margins in the shared line colour.
        binding.recyclerView.linear().divider {
            setDivider(1)
            this.setMargin(12.pt, 12.pt)
            setColorRes(com.midalio.anmo.res.R.color.line_color)
        }.setup {
            addType<NetworkTherapistComment>(R.layout.item_comment)
            onBind {
                val binding: ItemCommentBinding = getBinding()
                val model = getModel<NetworkTherapistComment>()
                binding.ivCover.loadCircleImage(model.commentatorAvatar)
                binding.name.text = model.nickName
                binding.time.text = model.createTime
                binding.comment.text = model.comment
                binding.rbStar.setStar(model.star)
                // Each time a comment row binds, its label list gets a new FlexboxLayoutManager
                // and adapter, so the chips wrap onto extra lines and always show that row's
                // labelStrings.
                binding.labelRecyclerView.layoutManager = FlexboxLayoutManager(binding.labelRecyclerView.context)
                binding.labelRecyclerView.setHasFixedSize(true)
                binding.labelRecyclerView.dividerSpace(8.pt)
                binding.labelRecyclerView.setup {
                    addType<String>(R.layout.item_comment_label)
                    onBind {
                        val binding: ItemCommentLabelBinding = getBinding()
                        val label = getModel<String>()
                        binding.title.text = label
                    }
                }.models = model.labelStrings
            }
        }.models = listOf()
        // The pager has refresh and load more turned off and is used only for its empty state and
        // for addData.
        binding.pager.setEnableLoadMore(false)
        binding.pager.setEnableRefresh(false)
        // The empty state view is pushed down by 66.pt of top padding.
        binding.pager.onEmpty {
            setPadding(0, 66.pt, 0, 0)
        }
        // onCreate reads the list that configure filled, so configure must run before the popup is
        // shown. Only the first three comments are listed.
        if ( comments.isEmpty()) binding.pager.showEmpty() else binding.pager.addData(comments.take(3))
        // With 4 comments, three are listed and the link shows, while exactly 3 comments hide it.
        binding.tvMore.isVisible = comments.size>3

    }

    private fun initLister() {
        binding.ivClose.onClick {
            dismiss()
        }
        binding.tvMore.onClick {
            // artisanId is the value stored by configure, and it stays 0 if configure never ran.
            MidalioRouter.therapistComments(context, artisanId)
            dismiss()
        }
    }

    /**
     * This state holds empty or zero defaults until configure fills it.
     */
    private val comments = mutableListOf<NetworkTherapistComment>()
    private var artisanId = 0
    private var artisanAvatar = ""
    private var artisanName = ""
    private var workYear = "0"
    private var artisanDesc = ""

    /**
     * Replaces the previous comment list instead of appending, and keeps the items in the given
     * order, duplicates included.
     */
    fun configure(
        items: List<NetworkTherapistComment>,
        artisanId: Int,
        artisanName: String,
        artisanAvatar: String,
        workYear: String,
        artisanDesc: String,
        ) {
        comments.clear()
        comments.addAll(items)
        this.artisanId = artisanId
        this.artisanAvatar = artisanAvatar
        this.artisanName = artisanName
        this.workYear = workYear
        this.artisanDesc = artisanDesc
    }

    private fun initData() {

    }

    companion object {

        /**
         * Returns the popup unshown, so the caller must call show().
         */
        fun create(
            context: Context,
            therapistId: Int,
            artisanAvatar: String,
            artisanName: String,
            workYear: String,
            artisanDesc: String,
            models: List<NetworkTherapistComment> = listOf()
        ): BasePopupView {
            return PopTherapistComment(context).apply {
                configure(models, therapistId, artisanName, artisanAvatar, workYear, artisanDesc)
            }.let {
                // Touching outside, pressing back and dragging do not dismiss the sheet, which
                // leaves the close and more buttons as its only exits.
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .enableDrag(false)
                    .asCustom(it)

            }
        }

    }
}
