/*
 * Lets the user cancel an application identified by an id from the launching intent: they pick a
 * reason from a list loaded through the view model and may type a note. onCreate reads the id,
 * requests the reasons, wires the input counter and buttons, then observes results. Loaded reasons
 * fill the RecyclerView, and confirm submits the selected reason's id with the typed text. Success
 * closes the screen; a failure shows a toast.
 */
package com.midalio.anmo.usercenter.ui.promotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.user.CancelReasonBean
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ActivityCancelApplyPromotionSpecialistBinding
import com.midalio.anmo.usercenter.viewmodel.ApplyPromotionViewModel

class CancelApplyPromotionSpecialistActivity : BaseActivity() {
    private val binding by ActivityViewBindingDelegate(ActivityCancelApplyPromotionSpecialistBinding::class.java, this)
    private val viewModel by viewModels<ApplyPromotionViewModel>()
    /**
     * Stays 0 when the intent lacks the extra and is submitted without a check.
     */
    private var promotionId: Int = 0

    companion object {
        const val PROMOTION_ID = "promotionId"
        fun launch(context: Context, promotionId: Int) {
            val intent = Intent(context, CancelApplyPromotionSpecialistActivity::class.java)
            intent.putExtra(PROMOTION_ID, promotionId)
            context.startActivity(intent)
        }
    }

    /**
     * Index into cancelReasonList of the highlighted reason; starting at 0 preselects the first
     * reason once loaded.
     */
    var selectPosition = 0
    private val cancelReasonList = mutableListOf<CancelReasonBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initIntent()
        initData()
        initView()
        initListener()
        createObserver()
    }

    private fun initIntent() {
        intent?.let {
            promotionId = it.getIntExtra(PROMOTION_ID, 0)
        }
    }

    private fun initData() {
        viewModel.promotionCancelReason()
    }

    private fun initView() {
        binding.titleLayout.tvTitle.text = "取消申请推广专员"
        binding.inputCause.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                // The counter uses the trimmed length, so "  abc " shows 3/200; it does not cap
                // the input itself.
                binding.tvNum.text = String.format("%d/200", input.trim().length)
                // Triggers on every edit once the trimmed length reaches 200.
                if (input.trim().length > 199) ToastUtils.showShort("您最多能输入200个字")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun initListener() {
        binding.titleLayout.ivLeft.onClick {
            finish()
        }

        binding.tvConfirmApplication.onClick {
            // No reason loaded yet: nothing to submit
            val reason = cancelReasonList.getOrNull(selectPosition) ?: return@onClick
            val cause = binding.inputCause.text.toString()
            // The reason id is sent as a string; the cause is untrimmed and may be empty.
            viewModel.promotionCancelApply(promotionId, reason.id.toString(), cause)
        }
    }

    private fun createObserver() {
        viewModel.promotionCancelApplySuccess.observe(
            this
        ) {
            finish()
        }
        viewModel.promotionCancelReasonSuccess.observe(
            this
        ) {
            // addAll appends, so a second emission would duplicate the reasons and rebuild the
            // adapter.
            cancelReasonList.addAll(it)
            binding.rvReasonCancellation.linear().setup {
                addType<CancelReasonBean>(R.layout.item_cancel_reason)
                onBind {
                    val model = getModel<CancelReasonBean>()
                    findView<TextView>(R.id.tv_reason).text = model.title
                    // The selected state comes from comparing positions, so any change to
                    // selectPosition needs a rebind to show.
                    findView<TextView>(R.id.tv_reason_select).isSelected =
                        this@CancelApplyPromotionSpecialistActivity.selectPosition == modelPosition
                }
                onClick(R.id.root_view) {
                    this@CancelApplyPromotionSpecialistActivity.selectPosition = modelPosition
                    // A full refresh also redraws the previously selected row as unselected.
                    notifyDataSetChanged()
                }
            }.models = cancelReasonList
        }
        // Only shows the message; the screen stays open so the user can retry.
        viewModel.responseFail.observe(
            this
        ) { errorMsg ->
            ToastUtils.showShort(errorMsg)

        }
    }
}
