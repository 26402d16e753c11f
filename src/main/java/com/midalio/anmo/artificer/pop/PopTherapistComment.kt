/*
 * Shows a bottom-sheet popup with a therapist's avatar, name, years of work and intro, plus up to
 * three of their comments, each with its own list of labels. The companion create() builds the
 * view, calls configure() to store the data, and wraps it in an XPopup builder. onCreate() then
 * reads those stored fields once to fill the header and the paged comment list. A "more" link
 * sends the user to the full comment list by therapist id and closes the popup.
 */
package com.midalio.anmo.artificer.pop

import android.content.Context
import android.view.View
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.midalio.anmo.artificer.R
import com.midalio.anmo.artificer.databinding.ItemCommentBinding
import com.midalio.anmo.artificer.databinding.ItemCommentLabelBinding
import com.midalio.anmo.artificer.databinding.PopArtificerCommonBinding
import com.midalio.anmo.base.extension.getPt
import com.midalio.anmo.base.extension.loadCircleImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.network.entities.artificer.NetworkTherapistComment

class PopTherapistComment(activity: Context) : BottomPopupView(activity) {

    /**
     * Bound lazily because popupImplView exists only once the popup has inflated its layout, so it
     * must not be touched before onCreate.
     */
    private val binding: PopArtificerCommonBinding by lazy {
        PopArtificerCommonBinding.bind(popupImplView)
    }
    /**
     * Own copy of the comments passed to configure; only the first three are ever shown.
     */
    private val comments = ArrayList<NetworkTherapistComment>()

    override fun getImplLayoutId() = R.layout.pop_artificer_common

    /**
     * These defaults are what the popup shows if configure is not called before onCreate.
     */
    private var therapistId = 0
    private var artisanAvatar = ""
    private var artisanName = ""
    private var workingYears = "0"
    private var intro = ""

    /**
     * Reads the configured fields once, so configure must run before the popup is created; later
     * configure calls do not update views already shown.
     */
    override fun onCreate() {
        initLister()
        initData()

        binding.ivAvatar.loadCircleImage(artisanAvatar)
        binding.tvName.text = artisanName
        binding.tvWorkYear.text = "从业${workingYears}年"
        binding.tvDesc.text = intro

        binding.recyclerView.linear().divider {
            setDivider(1)
            val pa = 12.getPt()
            setMargin(pa, pa)
            setColorRes(com.midalio.anmo.res.R.color.line_color)
        }.setup {
            addType<NetworkTherapistComment> {
                R.layout.item_comment
            }
            onBind {
                val itemBinding = getBinding<ItemCommentBinding>()
                val model = getModel<NetworkTherapistComment>()
                itemBinding.ivCover.loadCircleImage(model.commentatorAvatar)
                itemBinding.name.text = model.nickName
                itemBinding.time.text = model.createTime
                itemBinding.comment.text = model.comment
                itemBinding.rbStar.setStar(model.star)

                // Nested label list inside each comment row, using Flexbox so labels wrap onto new
                // lines.
                itemBinding.labelRecyclerView.apply {
                    layoutManager = FlexboxLayoutManager(context)
                    setHasFixedSize(true)
                    // Rows are recycled and bound again, so without this guard each bind would add
                    // another spacing decoration and widen the gaps.
                    if (itemDecorationCount == 0) dividerSpace(8.getPt())
                    setup {
                        addType<String> {
                            R.layout.item_comment_label
                        }
                        onBind {
                            val model = getModel<String>()
                            val labelBinding = getBinding<ItemCommentLabelBinding>()
                            labelBinding.title.text = model
                        }
                    }.models = model.labelStrings
                }


            }
        }.models = listOf()

        binding.pager.apply {
            // Refresh and load-more are turned off; the pager is used only for its empty state and
            // for adding rows.
            isEnableLoadMore = false
            isEnableRefresh = false
            onEmpty {
                setPadding(0, 66.getPt(), 0, 0)
            }
            if (comments.isEmpty()) {
                showEmpty()
            } else {
                // With 5 comments, the first three are shown and tvMore is visible; with exactly
                // 3, all are shown and tvMore is hidden.
                addData(comments.take(3))
            }
            binding.tvMore.visibility = if (comments.size > 3) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun initLister() {
        binding.ivClose.onClick {
            dismiss()
        }
        binding.tvMore.onClick {
            // Passes the stored id so the full list belongs to the same therapist.
            MidalioRouter.therapistComments(context, therapistId)
            dismiss()
        }
    }

    /**
     * Here artisanName comes before artisanAvatar, the reverse of create's order, so callers
     * passing arguments by position must follow this order.
     */
    fun configure(
        items: List<NetworkTherapistComment>,
        artisanId: Int,
        artisanName: String,
        artisanAvatar: String,
        workYear: String,
        artisanDesc: String,) {
        comments.clear()
        comments.addAll(items)
        this.therapistId = artisanId
        this.artisanAvatar = artisanAvatar
        this.artisanName = artisanName
        this.workingYears = workYear
        this.intro = artisanDesc
    }

    private fun initData() {

    }
    companion object {
        fun create(
            context: Context,
            therapistId: Int,
            artisanAvatar: String,
            artisanName: String,
            workYear: String,
            artisanDesc: String,
            models: List<NetworkTherapistComment> = listOf(),
        ): BasePopupView {
            val view = PopTherapistComment(context).apply {
                configure(models, therapistId, artisanName, artisanAvatar, workYear, artisanDesc)
            }
            // Destroyed on dismiss, so each create call builds a fresh view; the caller still has
            // to call show() on the returned popup.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(view)
        }
    }
}
