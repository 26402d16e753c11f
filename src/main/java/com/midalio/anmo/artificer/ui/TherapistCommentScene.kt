/*
 * Shows a paged list of reviews for one therapist, whose id arrives as an Int extra under ID.
 * initView builds the outer review list, with a nested flex-wrapped label list in each row, and
 * wires the pager's refresh and load-more to refreshData, which asks the view model for one page.
 * Each page comes back through createObserve and is either appended or used to end paging.
 * onResume calls pager.refresh, so the list reloads from page 1 whenever the screen returns to the
 * foreground.
 */
package com.midalio.anmo.artificer.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.midalio.anmo.artificer.R
import com.midalio.anmo.artificer.databinding.ItemCommentBinding
import com.midalio.anmo.artificer.databinding.ItemCommentLabelBinding
import com.midalio.anmo.artificer.databinding.TherapistCommentSceneBinding
import com.midalio.anmo.artificer.viewmodel.TherapistViewModel
import com.midalio.anmo.base.extension.loadCircleImage
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.artificer.NetworkTherapistComment

class TherapistCommentScene : BaseActivity() {

    private val binding: TherapistCommentSceneBinding by ActivityViewBindingDelegate(
        TherapistCommentSceneBinding::class.java,
        this
    )
    private val viewModel: TherapistViewModel by viewModels()
    /**
     * Read from the intent on each access; if the extras or the key are missing it yields 0, which
     * is then sent as the id.
     */
    private val therapistId: Int
        get() = intent.extras?.getInt(ID) ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.toolbar.tvTitle.text = "技师评价"
        binding.toolbar.ivLeft.setOnClickListener { finish() }

        // The adapter starts with no models; rows are added only through pager.addData in
        // createObserve.
        binding.recyclerView.linear().divider {
            setDivider(1)
            setMargin(12.pt, 12.pt)
            setColorRes(com.midalio.anmo.res.R.color.line_color)
        }.setup {
            addType<NetworkTherapistComment>(R.layout.item_comment)
            onBind {
                val ui = binding<ItemCommentBinding>()
                val model = getModel<NetworkTherapistComment>()

                ui.ivCover.loadCircleImage(model.commentatorAvatar)
                ui.name.text = model.nickName
                ui.time.text = model.createTime
                ui.comment.text = model.comment
                ui.rbStar.setStar(model.star)

                val rv = ui.labelRecyclerView
                rv.layoutManager = FlexboxLayoutManager(rv.context)
                rv.setHasFixedSize(true)
                // Rows are recycled, so without this check each rebind would stack one more
                // spacing decoration on the label list.
                if (rv.itemDecorationCount == 0) rv.dividerSpace(8.pt)
                rv.setup {
                    addType<String>(R.layout.item_comment_label)
                    onBind {
                        val vb = binding<ItemCommentLabelBinding>()
                        vb.title.text = getModel<String>()
                    }
                }.models = model.labelStrings
            }
        }.models = emptyList()

        binding.pager.onRefresh { refreshData() }
        // Load-more passes the pager's current index as the page, while refresh uses the default
        // page 1.
        binding.pager.onLoadMore { refreshData(index) }
    }

    override fun onResume() {
        super.onResume()
        binding.pager.refresh()
    }

    private fun refreshData(page: Int = 1) {
        viewModel.therapistComments(therapistId, page)
    }

    override fun createObserve() {
        super.createObserve()
        viewModel.therapistComments.observe(this) {
            if (it.data.isEmpty()) {
                // Index 1 means the first page was empty, so the empty state is shown; on later
                // pages an empty result just ends loading.
                if (binding.pager.index == 1) {
                    binding.pager.showEmpty()
                } else {
                    binding.pager.finishLoadMoreWithNoMoreData()
                }
            } else {
                // The trailing lambda always returns true, so a non-empty page keeps load-more
                // open and paging ends only on an empty page.
                binding.pager.addData(it.data) { true }
            }
        }
    }


    companion object {

        const val ID = "id"

        /**
         * The id is stored under ID, which is the key therapistId reads back.
         */
        fun startIntent(context: Context, therapistId: Int) {
            val intent = Intent(context, TherapistCommentScene::class.java)
            intent.putExtra(ID, therapistId)
            context.startActivity(intent)
        }
    }
}
