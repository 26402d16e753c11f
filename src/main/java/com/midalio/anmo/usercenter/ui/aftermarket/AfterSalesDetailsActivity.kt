/*
 * Shows one after-sales refund request and lets the user copy its order numbers, call customer
 * service or cancel the refund. The order id arrives as an intent extra from launch and is read in
 * createObserve; loadData then asks AftermarketViewModel for the refund details. The
 * refundOrderInfoSuccess observer fills the status views, address, goods list and total. The
 * cancel button reuses the latest details to open a confirmation popup, and a successful
 * cancellation closes the screen.
 */
package com.midalio.anmo.usercenter.ui.aftermarket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.midalio.anmo.base.ext.loadRoundImg
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.pop.PopPhoneCall
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.user.AfterSalesDetails
import com.midalio.anmo.network.entities.user.OrderGoods
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ActivityAfterSalesDetailsBinding
import com.midalio.anmo.usercenter.databinding.ItemAfterSalesDetailsBinding
import com.midalio.anmo.usercenter.pop.PoPCenterCancelRefund
import com.midalio.anmo.usercenter.viewmodel.AftermarketViewModel

/**
 * 售后详情
 */
class AfterSalesDetailsActivity : BaseActivity() {
    /**
     * Binding is inflated through the delegate; onCreate sets its root as the content view.
     */
    private val binding by ActivityViewBindingDelegate(ActivityAfterSalesDetailsBinding::class.java, this)
    private val viewModel by viewModels<AftermarketViewModel>()
    /**
     * Stays 0 until createObserve reads the intent extra.
     */
    private var orderId = 0
    /**
     * Built on first tap and reused afterwards; it can be dismissed only by its own controls, not
     * by outside touch or back.
     */
    private val popPhoneCall by lazy {
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(PopPhoneCall(this)) as PopPhoneCall
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Depends on orderId already being read in createObserve; if this ran first, the request would
     * go out with id 0.
     */
    override fun loadData() {
        viewModel.refundOrderInfo(orderId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleLayout.tvTitle.text = "售后详情"
    }

    /**
     * Registers click handlers for copy, back, contact and cancel.
     */
    override fun initListener() {
        binding.tvCopy.onClick {
            // Copies whatever the order code view currently shows, which is empty until details
            // arrive.
            ClipboardUtils.copyText(binding.tvOrderCode.text)
            ToastUtils.showShort("复制成功")
        }
        binding.tvWechatCopy.onClick {
            ClipboardUtils.copyText(binding.tvWechatOrderCode.text)
            ToastUtils.showShort("复制成功")
        }
        binding.titleLayout.ivLeft.onClick {
            finish()
        }
        //联系客服
        binding.tvContactPlatform.onClick {
            popPhoneCall.show()
        }
        //取消退款
        binding.tvCancelRefund.onClick {
            // Uses the most recent details; before the first response the value is null and the
            // tap does nothing.
            viewModel.refundOrderInfoSuccess.value?.let { it ->
                showCancelRefund(it)
            }
        }
    }

    override fun createObserve() {
        if (intent != null) {
            // A missing extra falls back to 0.
            orderId = intent.getIntExtra(ORDER_ID, 0)
        }
        // Runs each time new details are posted, rebuilding every view from them.
        viewModel.refundOrderInfoSuccess.observe(this) { details ->
            details.applyPrice //申请金额
            // Sum of num over all goods, e.g. goods with num 2 and 1 give 3.
            var quantity = 0
            details.orderGoods.forEach { it ->
                it.goodsPrice.toFloat()
                //合计数量
                quantity += it.num
            }
            // Only statuses 1, 2 and 3 change the status views; any other value keeps them as the
            // layout left them.
            when (details.status) {
                //审核中
                1 -> {
                    binding.tvRefund.text = "退款中"
                    binding.tvCancelRefund.visibility = View.VISIBLE
                    binding.layoutApproved.visibility = View.GONE
                }
                //同意退款
                2 -> {
                    binding.tvRefund.text = "退款成功"
                    // The WeChat refund number row is shown only when outRefundNo is non-empty.
                    binding.layoutWechat.visibility = if (details.outRefundNo.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    binding.tvRefundMoney.visibility = View.VISIBLE
                    binding.layoutApproved.visibility = View.VISIBLE
                    binding.tvCancelRefund.visibility = View.GONE
                    binding.tvContactPlatform.visibility = View.GONE
                    binding.tvRefundMoney.text = "退款金额：¥${details.refundPrice}"
                    binding.tvWechatOrderCode.text = details.outRefundNo
                    binding.tvApprovedTime.text = details.refundTime
                }
                //拒绝退款
                3 -> {
                    binding.tvRefund.text = "退款失败"
                    binding.layoutApproved.visibility = View.VISIBLE
                    binding.tvContactPlatform.visibility = View.VISIBLE
                    binding.tvApprovedTime.text = details.refundTime
                }
            }
            binding.tvName.text = details.addressInfo.userName
            binding.tvPhone.text = details.addressInfo.mobile
            binding.tvAddress.text = details.addressInfo.address
            // Configures the list again on every emission and replaces its models with this
            // response's goods.
            binding.rvOrderGood.linear().dividerSpace(10.pt).setup {
                addType<OrderGoods> { R.layout.item_after_sales_details }
                onBind {
                    // Items that are not OrderGoods bind nothing.
                    val itemPosition = _data as? OrderGoods
                    val binding = getBinding<ItemAfterSalesDetailsBinding>()
                    val tvNum = findView<TextView>(R.id.tv_num)
                    val tvMoney = findView<TextView>(R.id.tv_money)
                    val ivHead = findView<AppCompatImageView>(R.id.iv_head)
                    val tvMassageStyle = findView<TextView>(R.id.tv_massage_style)
                    if (itemPosition != null) {
                        context.loadRoundImg(
                            ivHead,
                            itemPosition.goodsCover,
                            resources.getDimension(com.midalio.anmo.res.R.dimen.pt_8)
                        )
                        // The technician name comes from the order-level details, so every row
                        // shows the same name.
                        binding.tvServiceTechnician.text = "服务技师：${details.coachInfo.coachName}"
                        tvNum.text = "x${itemPosition.num}"
                        tvMoney.text = itemPosition.goodsPrice
                        tvMassageStyle.text = itemPosition.goodsName
                    }
                }
            }.models = details.orderGoods
            //退款原因
            binding.tvReasonRefund.text = details.text
            //订单编号
            binding.tvOrderCode.text = details.orderCode
            //提交时间
            binding.tvSubmissionTime.text = details.createTime
            //账单总价
            SpanUtils.with(binding.tvTotalBill)
                .append("共")
                .append(quantity.toString())
                .setForegroundColor(com.midalio.anmo.res.R.color.color_f42918.asColorInt)
                .append("件 合计：¥${details.applyPrice}").create()
        }
        // A successful cancellation closes the screen.
        viewModel.cancelRefundOrderSuccess.observe(this) {
            finish()
        }
        // Shows the failure message as a toast.
        viewModel.responseFail.observe(this) {
            ToastUtils.showShort(it)
        }
    }

    /**
     * 取消退款
     */
    private fun showCancelRefund(data: AfterSalesDetails) {
        (XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
            PoPCenterCancelRefund(
                this@AfterSalesDetailsActivity,
            ).apply {
                // Gives the popup the refund id, order code and the cover of the first goods
                // entry.
                setup(
                    data.id,
                    data.orderCode,
                    data.orderGoods[0].goodsCover
                )
                // The popup passes an id back, and that id goes to cancelRefundOrder; the result
                // comes back through the cancelRefundOrderSuccess observer.
                onPoPClickListener = object : PoPCenterCancelRefund.OnpPOPClickListener {
                    override fun onClick(id: Int) {
                        viewModel.cancelRefundOrder(
                            id
                        )
                    }
                }
            }
        ) as PoPCenterCancelRefund).show()
    }

    companion object {
        /**
         * Entry point that puts the order id into the intent extra that createObserve reads.
         */
        fun launch(context: Context, orderId: Int) {
            context.startActivity(
                Intent(
                    context,
                    AfterSalesDetailsActivity::class.java
                ).apply {
                    putExtra(ORDER_ID, orderId)
                }
            )
        }

        /**
         * Key shared by launch and createObserve.
         */
        private const val ORDER_ID = "orderId"
    }
}
