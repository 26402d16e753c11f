/*
 * Shows the current user's appeal records in a refreshable list, where each card shows either a
 * pending state or the final handling result and time. `FeedbackViewModel` supplies the records
 * through its `feedbacks` LiveData, and each emission replaces the list and switches the refresh
 * layout between content and empty views. Each card with images gets its own horizontal image
 * strip, and tapping an image opens a full-screen preview of that card's images. A `submit` intent
 * extra, set by `launch`, decides whether leaving the screen goes to `FeedbackScene`.
 */
package com.midalio.anmo.usercenter.ui.feedback

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statusbar.immersive
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.midalio.anmo.base.GlideEngine
import com.midalio.anmo.base.extension.loadRoundImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.Feedback
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.FeedbackListSceneBinding
import com.midalio.anmo.usercenter.databinding.ItemFeedbackBinding
import com.midalio.anmo.usercenter.databinding.ItemFeedbackImageBinding

class FeedbackListScene : BaseActivity() {

    private val binding by ActivityViewBindingDelegate(FeedbackListSceneBinding::class.java, this)
    private val viewModel: FeedbackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        immersive(Color.WHITE, true)
        // The toolbar arrow goes through the dispatcher rather than calling `finish()` directly,
        // so it takes the same route as the system back gesture.
        binding.toolbar.ivLeft.onClick { onBackPressedDispatcher.onBackPressed() }
        // In submit mode, going back opens the feedback form and closes this list
        onBackPressedDispatcher.addCallback {
            if (requireMode()) {
                // finish() is called here too, so this screen does not stay under the form.
                ActivityUtils.startActivity(FeedbackScene::class.java)
                finish()
            } else {
                finish()
            }
        }
        binding.toolbar.tvTitle.text = "申诉记录"
        // Because the start and end dividers are visible, the 14pt transparent gap also appears
        // above the first card and below the last one.
        binding.rv.linear().divider {
            endVisible = true
            startVisible = true
            setDivider(14.pt)
            color = Color.TRANSPARENT
        }.setup {
            addType<Feedback>(R.layout.item_feedback)
            onBind {
                val model = getModel<Feedback>()
                val bi = getBinding<ItemFeedbackBinding>()
                val text = model.appealText
                bi.content.text = text
                // `isDone` switches two sets of views: done cards show the done image and handling
                // time, and pending cards show only the status view.
                bi.doneImage.isVisible = model.isDone
                bi.status.isVisible = !model.isDone
                bi.doneDatetime.isVisible = model.isDone
                bi.datetime.text = "反馈时间:${model.createTime}"
                if (model.isDone) {
                    bi.doneDatetime.text = "处理时间:${model.dealTime}"
                    SpanUtils.with(bi.feedbackResult)
                        .append("最终处理结果：")
                        .setBold()
                        .append(model.dealText)
                        .create()
                } else {
                    bi.feedbackResult.text = "提交成功"
                }
                // The image strip is hidden when `appealImg` is empty.
                bi.images.isVisible = model.appealImg.isNotEmpty()
                if (model.appealImg.isNotEmpty()) {
                    // The strip's adapter is created once per item view. A recycled view that
                    // already has an adapter only gets its models replaced, so its click handler
                    // is not built again.
                    if (bi.images.adapter == null) {
                        bi.images.linear(RecyclerView.HORIZONTAL).dividerSpace(10.pt).setup {
                            addType<String>(R.layout.item_feedback_image)
                            onBind {
                                val model = getModel<String>()
                                val bi = getBinding<ItemFeedbackImageBinding>()
                                with(bi.image) { loadRoundImage(model, 4.pt) }
                            }
                            onClick(R.id.image) { _ ->
                                val mediaList = bi.images.models.orEmpty().filterIsInstance<String>().map {
                                    LocalMedia().also { m ->
                                        m.path = it
                                        m.mimeType = "image/jpeg"
                                    }
                                }
                                PictureSelector.create(context)
                                    .openPreview()
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .startActivityPreview(bindingAdapterPosition, false, arrayListOf(*mediaList.toTypedArray()))
                            }
                        }.models = model.appealImg
                    } else {
                        bi.images.models = model.appealImg
                    }
                }
            }
        }.models = emptyList()
        // Pulling to refresh runs the same fetch as the initial load, and the observer below
        // handles the result.
        binding.refresh.onRefresh {
            viewModel.feedbacks()
        }
        viewModel.feedbacks()
        viewModel.feedbacks.observe(this) {
            // With an empty result, the refresh layout shows its empty view, and the models are
            // still set to the empty list.
            if (it.isNotEmpty()) {
                binding.refresh.showContent()
            } else {
                binding.refresh.showEmpty()
            }
            binding.rv.models = it
        }
    }

    private fun requireMode(): Boolean {
        // If the extras or the key are missing, the result is `false`, so back just finishes the
        // screen.
        return intent.extras?.getBoolean("submit", false) == true
    }

    companion object {
        /**
         * `submit` defaults to `false`. Passing `true` makes back open `FeedbackScene` after this
         * screen closes.
         */
        fun launch(context: Context, submit: Boolean = false) {
            context.startActivity(Intent(context, FeedbackListScene::class.java)
                .also {
                    it.putExtra("submit", submit)
                })
        }
    }
}
