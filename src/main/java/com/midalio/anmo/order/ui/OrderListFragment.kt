/*
 * Shows one paged, pull-to-refresh list of orders for a single order type, with action buttons on
 * each row that depend on the order's process state. The type comes from the arguments set by
 * newInstance and is passed to every viewModel.page call. The srl layout starts each load through
 * onRefresh or onLoadMore, and pageSuccess feeds the results back into it. When a complete, cancel
 * or delete action succeeds, the list reloads from page 1 rather than changing the single row. A
 * repay result starts WeChat or Alipay, and event-bus payment events, like onResume, trigger
 * another refresh.
 */
package com.midalio.anmo.order.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.midalio.anmo.base.entity.event.EventWxPayResult
import com.midalio.anmo.base.extension.ThirdPay
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.loadRoundImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.pop.MidalioConfirmPopup
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.ui.BaseFragment
import com.midalio.anmo.base.util.viewbinding.FragmentViewBindingDelegate
import com.midalio.anmo.event.PayOrderSuccess
import com.midalio.anmo.network.entities.common.Payment
import com.midalio.anmo.network.entities.home.ServiceOrderBean
import com.midalio.anmo.network.entities.order.OrderGoods
import com.midalio.anmo.network.entities.order.OrderItemBean
import com.midalio.anmo.network.entities.order.OrderProcess
import com.midalio.anmo.order.R
import com.midalio.anmo.order.databinding.FragmentOrderItemBinding
import com.midalio.anmo.order.databinding.ItemOrderStateBinding
import com.midalio.anmo.order.databinding.ItemOrderStateGoodsBinding
import com.midalio.anmo.order.details.OrderDetailsScene
import com.midalio.anmo.order.pop.PopDelOder
import com.midalio.anmo.order.refund.OrderRefundScene
import com.midalio.anmo.order.viewmodel.OrderViewModel
import com.midalio.anmo.res.R as ResR
import com.noober.background.view.BLTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListFragment : BaseFragment() {

    /**
     * Stays TYPE_ALL until initView reads the argument; every page request sends this value
     * unchanged.
     */
    private var type: Int = TYPE_ALL
    private val binding: FragmentOrderItemBinding by FragmentViewBindingDelegate(FragmentOrderItemBinding::class.java, this)
    private val viewModel: OrderViewModel by viewModels()
    /**
     * Holds the most recent cancel popup; each cancelOrder call replaces it.
     */
    private var popCancelOrder: PopDelOder? = null

    override fun getLayout(): Int = R.layout.fragment_order_item

    override fun initView() {
        // Falls back to TYPE_ALL when there are no arguments or the "type" key is missing.
        type = arguments?.getInt("type", TYPE_ALL) ?: TYPE_ALL
        initRv()
    }

    override fun initData() {
        // Starts loading through srl, so the first page goes through the same onRefresh handler
        // that initListener registers.
        binding.srl.refresh()
    }

    override fun createObserve() {
        // Complete, cancel and delete all trigger a full reload from page 1, so row buttons always
        // match the server state.
        viewModel.complete.observe(viewLifecycleOwner) { initData() }
        viewModel.showRetry.observe(viewLifecycleOwner) { binding.srl.showError() }
        viewModel.cancelOrderSuccess.observe(viewLifecycleOwner) { initData() }
        viewModel.delOrderSuccess.observe(viewLifecycleOwner) { initData() }
        viewModel.pageSuccess.observe(viewLifecycleOwner) {
            when {
                // An empty result means different things by page. If srl.index is 1, the list
                // really is empty. If it is 3, earlier pages exist and there is simply nothing
                // more to load.
                it.data.isNullOrEmpty() -> {
                    if (binding.srl.index == 1) {
                        binding.srl.showEmpty()
                    } else {
                        binding.srl.finishLoadMoreWithNoMoreData()
                    }
                }
                else -> {
                    // The trailing lambda always returns true, so each non-empty page counts as
                    // possibly having more pages. The end of the list is found only when a later
                    // page comes back empty, as handled above.
                    binding.srl.addData(it.data) { true }
                }
            }
        }
        // Each payment subtype reads its own field: WechatPay uses paymentResult and AliPay uses
        // aliPayInfo. The !! means the field for the chosen type must be non-null, or the call
        // throws.
        viewModel.rePayOrderSuccess.observe(viewLifecycleOwner) {
            val payment = it.payment
            if (payment is Payment.WechatPay) {
                ThirdPay.weChatPay(requireContext(), "YOUR_WECHAT_APP_ID", it.paymentResult!!)
            } else if (payment is Payment.AliPay) {
                ThirdPay.aliPay(requireActivity(), it.aliPayInfo!!)
            } else if (payment is Payment.PlatformPay) {

            }
        }
    }

    override fun initListener() {
        // Pull-to-refresh always asks for page 1 through the default argument of onRefresh.
        binding.srl.onRefresh { onRefresh() }
        // Here index is srl's own page counter, read inside the load-more lambda.
        binding.srl.onLoadMore { onRefresh(index) }
    }

    private fun initRv() {
        // Puts a 10pt gap before, between and after rows; color 0 draws nothing in the gap.
        binding.recyclerView.linear().divider {
            setDivider(10.pt)
            orientation = DividerOrientation.HORIZONTAL
            endVisible = true
            startVisible = true
            color = 0
        }.setup {
            addType<OrderItemBean> { R.layout.item_order_state }
            // A tap anywhere on the row opens the order's details by its id.
            R.id.item.onClick { OrderDetailsScene.intent(requireContext(), getModel<OrderItemBean>().id) }
            onBind {
                val model = getModel<OrderItemBean>()
                val binding = getBinding<ItemOrderStateBinding>()

                // The discount text is built on every bind, but it is only shown when the discount
                // is positive.
                binding.tvMutDiscount.visibility = if (model.discount > 0) View.VISIBLE else View.GONE
                // stripTrailingZeros plus toPlainString drops useless decimals. For example, 12.50
                // becomes "12.5" and 30.0 becomes "30", not "3E+1".
                SpanUtils.with(binding.tvMutDiscount)
                    .append("惠")
                    .setForegroundColor(ResR.color.color_f42918.asColorInt)
                    .appendSpace(4)
                    .append("¥")
                    .append(model.discount.toBigDecimal().stripTrailingZeros().toPlainString())
                    .create()
                SpanUtils.with(binding.tvMutPrice)
                    .append("合计：").setFontSize(10.pt).setForegroundColor(ResR.color.color_707070.asColorInt)
                    .append("¥ ").setFontSize(10.pt)
                    .append(model.payPrice.toBigDecimal().stripTrailingZeros().toPlainString()).setTypeface(Typeface.DEFAULT_BOLD)
                    .create()
                // The color is reset to green on every bind because rows are recycled. The Cancel
                // branch then switches it to red.
                binding.tvStatus.setTextColor(ResR.color.color_2AA894.asColorInt)
                // All three buttons are hidden first, and each state branch shows only what it
                // needs. Without this, a recycled row that once showed a WaitPay order would keep
                // its pay and cancel buttons.
                var firstButton: BLTextView?
                var secondButton: BLTextView?
                var primaryButton: BLTextView?
                binding.tvPrimaryButton.visibility = View.GONE
                binding.tvFirstButton.visibility = View.GONE
                binding.tvSecondButton.visibility = View.GONE
                binding.tvStatus.text = model.getOrderProcessText()
                // A process value not listed below leaves every button hidden and shows only the
                // status text.
                when (model.process) {
                    // An unpaid order offers three actions: pay now, cancel, and ask someone else
                    // to pay.
                    OrderProcess.WaitPay.value -> {

                        firstButton = binding.tvFirstButton
                        primaryButton = binding.tvPrimaryButton
                        secondButton = binding.tvSecondButton

                        primaryButton.visibility = View.VISIBLE
                        firstButton.visibility = View.VISIBLE

                        primaryButton.text = "立即支付"
                        firstButton.text = "取消订单"

                        secondButton.visibility = View.VISIBLE
                        secondButton.text = "找人代付"
                        secondButton.onClick { payOnBehalf(model.id) }
                        primaryButton.onClick { pay(model) }
                        firstButton.onClick { cancelOrder(model) }
                    }
                    OrderProcess.Pay.value,
                    OrderProcess.Receiving.value,
                    OrderProcess.SetOff.value,
                    OrderProcess.Arrive.value -> {

                        firstButton = binding.tvFirstButton
                        primaryButton = binding.tvPrimaryButton

                        // Refund is offered only if at least one goods line can still be refunded.
                        // With canRefundNum values of 0 and 1 the button shows; with 0 and 0 it
                        // stays hidden.
                        primaryButton.visibility = if (model.goods.any { goods -> goods.canRefundNum > 0 }) View.VISIBLE else View.GONE
                        primaryButton.text = "申请退款"
                        primaryButton.onClick { refund(model) }
                    }
                    // Finishing early needs a confirmation first. When completeOrder succeeds, the
                    // complete observer reloads the list.
                    OrderProcess.Service.value -> {

                        firstButton = binding.tvFirstButton
                        primaryButton = binding.tvPrimaryButton

                        primaryButton.visibility = View.VISIBLE

                        primaryButton.text = "完成服务"
                        primaryButton.onClick {
                            MidalioConfirmPopup.show(
                                requireContext(),
                                "请确认是否提前完成服务？",
                            ) { view ->
                                viewModel.completeOrder(model.id)
                                view.dismiss()
                            }
                        }
                    }
                    OrderProcess.ServiceFinish.value -> {

                        primaryButton = binding.tvPrimaryButton
                        secondButton = binding.tvSecondButton

                        primaryButton.visibility = View.VISIBLE

                        primaryButton.text = "再来一单"
                        // The review button appears only for unreviewed orders on non-Huawei ROMs.
                        // In every other case it stays hidden from the reset above.
                        if (model.hasComment == 0) {
                            if (RomUtils.isHuawei()) {
                                secondButton.visibility = View.GONE
                            } else {
                                secondButton.visibility = View.VISIBLE
                                secondButton.text = "去评价"
                                secondButton.onClick { comment(model.id) }
                            }
                        }

                        primaryButton.onClick { againOrder(model) }
                    }

                    // Cancelled orders show their status in red and offer only deletion.
                    OrderProcess.Cancel.value -> {

                        firstButton = binding.tvFirstButton
                        binding.tvStatus.setTextColor(ResR.color.color_f42918.asColorInt)
                        firstButton.visibility = View.VISIBLE

                        firstButton.text = "删除"
                        firstButton.onClick { deleteOrder(model.id) }
                    }


                }
                // The nested goods list gets a new setup on every bind of the parent row, and its
                // models are replaced with this order's goods.
                binding.goodsRecyclerView.linear().setup {

                    addType<OrderGoods> { R.layout.item_order_state_goods }

                    // Tapping a goods line opens the parent order's details, not a goods page.
                    R.id.item.onClick {
                        OrderDetailsScene.intent(
                            requireContext(),
                            model.id
                        )
                    }

                    onBind {
                        val itemModel = getModel<OrderGoods>()
                        val itemBinding = getBinding<ItemOrderStateGoodsBinding>()

                        itemBinding.ivCover.loadRoundImage(itemModel.goodsCover, 8.pt)
                        itemBinding.title.text = itemModel.goodsName
                        itemBinding.count.text = "x${itemModel.num}"
                        // Technician and start time come from the parent order, so every goods
                        // line in an order shows the same values.
                        itemBinding.artisan.text = "服务技师：${model.artisan.coachName}"
                        itemBinding.time.text = "预约时间：${model.startTime}"
                    }
                }.models = model.goods

            }
        }.models = emptyList()
    }

    /**
     * Touching outside the popup or pressing back does not close it. The confirm callback passes
     * the order id to viewModel.cancelOrder, and when that succeeds the list reloads.
     */
    fun cancelOrder(order: OrderItemBean) {
        popCancelOrder = XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(PopDelOder(requireContext(), order)) as PopDelOder
        popCancelOrder?.setDelOnListener(object : PopDelOder.OnDelListener {
            override fun onDelConfirm(orderId: Int) {
                viewModel.cancelOrder(orderId)
            }
        })
        popCancelOrder?.show()
    }

    /**
     * Deletes only after confirmation; when delOrderSuccess fires, the list reloads.
     */
    fun deleteOrder(it: Int) {
        MidalioConfirmPopup.show(
            requireContext(),
            "请确认是否要删除此数据？",
        ) { view ->
            viewModel.delOrder(it)
            view.dismiss()
        }
    }

    fun againOrder(it: OrderItemBean) {
        // Rebuilds the order as JSON for the pay screen, one entry per goods line. For example,
        // artisan 9 with goods (3, num 2) gives [ServiceOrderBean(9, 3, 2)]. The same artisan,
        // traffic type and default address are sent along with it.
        val goods = it.goods.map { item -> ServiceOrderBean(it.artisan.id, item.goodsId, item.num) }
        MidalioRouter.gotoOrderPayActivity(
            requireContext(),
            it.artisan.id,
            carType = it.trafficType,
            addressId = it.defaultAddress.addressId,
            orderList = GsonUtils.toJson(goods)
        )
    }

    fun payOnBehalf(it: Int) {
        // Opens the pay-on-behalf screen for the given order id.
        MidalioRouter.gotoOrderBehalfPayment(requireContext(), it, "")
    }

    fun pay(it: OrderItemBean) {
        // The whole order is serialized to JSON and handed to the payment-type screen.
        OrderPaySelectTypeScene.intent(requireContext(), GsonUtils.toJson(it))
    }

    fun refund(it: OrderItemBean) {
        // The refund screen also receives the full order as JSON, including the goods lines and
        // their refundable counts.
        OrderRefundScene.intent(requireContext(), GsonUtils.toJson(it))
    }

    fun comment(it: Int) {
        MidalioRouter.gotoOrderComment(requireContext(), it)
    }

    /**
     * Page 1 is the first page, matching the srl.index check in pageSuccess.
     */
    private fun onRefresh(index: Int = 1) {
        viewModel.page(index, type)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made on the details, payment, refund or review
        // screens appear when the user comes back.
        binding.srl.refresh()
    }

    /**
     * Runs on the main thread, so touching binding here is done on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayOrderSuccess(payOrderSuccess: PayOrderSuccess) {
        binding.srl.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayEvent(event: EventWxPayResult) {
        // WeChat result codes: 0 success, -1 error, -2 cancelled by user
        when (event.errorCode) {
            // Only success reloads the list; the user-visible status then comes from the server.
            0 -> {
                binding.srl.refresh()
            }
            -1 -> {
                // Error and user cancellation show the same toast, and any other code is ignored.
                showToast("付款失败")
            }
            -2 -> {
                showToast("付款失败")
            }
            else -> {}

        }
    }

    override fun isRegisterEventBus(): Boolean = true

    companion object {

        /**
         * These values go into the "type" argument and are sent unchanged to viewModel.page.
         */
        const val TYPE_ALL = 0
        const val TYPE_AWAIT_PLAY = 1
        const val TYPE_AWAIT_SERVICE = 5
        const val TYPE_SERVICE_ING = 6
        const val TYPE_SERVICE_OVER = 7

        /**
         * Stores the type under the same "type" key that initView reads back.
         */
        fun newInstance(type: Int) = OrderListFragment().apply {
            arguments = Bundle().apply {
                this.putInt("type", type)
            }
        }

    }
}
