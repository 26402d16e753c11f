/*
 * Shows the details of a single order and the actions that suit its current state. The order id
 * comes from the launching intent. The view model is asked for the order on every resume, on
 * pull-to-refresh, after the complete-order call and after a WeChat pay event with code 0. Each
 * answer goes through rendering, which fills the text fields, the goods list and the five-step
 * progress list, then picks the action buttons by the order's process value. Buttons open popups
 * or other screens, passing the order as Gson JSON. The countdown field holds at most one live
 * timer: rendering replaces it and onDestroy stops it.
 */
package com.midalio.anmo.order.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.interval.Interval
import com.drake.statusbar.immersive
import com.lxj.xpopup.XPopup
import com.midalio.anmo.base.entity.event.EventWxPayResult
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.extension.loadCircleImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.ThirdPay
import com.midalio.anmo.base.pop.MidalioConfirmPopup
import com.midalio.anmo.base.pop.PopPhoneCall
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.common.Payment
import com.midalio.anmo.network.entities.home.ServiceOrderBean
import com.midalio.anmo.network.entities.order.OrderGoods
import com.midalio.anmo.network.entities.order.OrderItemBean
import com.midalio.anmo.network.entities.order.OrderProcess
import com.midalio.anmo.order.R
import com.midalio.anmo.order.databinding.OrderDetailsSceneBinding
import com.midalio.anmo.order.pop.PopDelOder
import com.midalio.anmo.order.refund.OrderRefundScene
import com.midalio.anmo.order.ui.OrderPaySelectTypeScene
import com.midalio.anmo.order.viewmodel.OrderViewModel
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderDetailsScene : BaseActivity() {

    private val binding by ActivityViewBindingDelegate(OrderDetailsSceneBinding::class.java, this)
    internal val viewModel: OrderViewModel by viewModels()

    /**
     * Built once, on the first customService call, and reused after that; touches outside it and
     * back presses don't dismiss it.
     */
    private val popPhoneCall by lazy {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(PopPhoneCall(this)) as PopPhoneCall
    }
    /**
     * Holds either the pay-expiry ticker or the 2-second follow-up timer started when that ticker
     * ends, and is null when neither runs.
     */
    private var countdown: Interval? = null
    /**
     * Points at the most recent cancel popup; each cancelOrder call replaces it with a new one.
     */
    private var popCancelOrder: PopDelOder? = null

    /**
     * Read from the extras on every access; with no extras, or no value under ORDER_ID, it is 0.
     */
    internal val orderID
        get() = intent?.extras?.getInt(ORDER_ID) ?: 0

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        immersive(Color.WHITE, true)
        binding.toolbar.tvTitle.text = "订单详情"
        binding.toolbar.ivLeft.onClick { finish() }

        // The goods list gets an empty model list so its adapter exists before the first response
        // arrives, with 8.pt between items.
        binding.goodsRecyclerView.linear().dividerSpace(8.pt)
            .setup {
                addType<OrderGoods>(R.layout.item_goods)
                onBind(GoodsOnBind(this@OrderDetailsScene))
            }.models = emptyList()

        // Rows come from ProcessItem values built in rendering; taps on a row's picture view go to
        // ProcessPictureClick.
        binding.processRecyclerView.linear().setup {
            addType<ProcessItem>(R.layout.item_order_details_process)
            onBind(ProcessOnBind)
            onClick(R.id.picture, ProcessPictureClick(this@OrderDetailsScene))
        }
        // Refresh only refetches the order; the only finishRefresh call in this class is in
        // rendering, after a successful load.
        binding.page.setEnableLoadMore(false)
        binding.page.onRefresh { viewModel.orderInfo(orderID) }
    }

    override fun onResume() {
        super.onResume()
        // Refetching here means that returning from the pay, refund or comment screens opened
        // below shows the order's new state.
        viewModel.orderInfo(orderID)
    }

    override fun onDestroy() {
        // Stopped before super so no timer callback writes to views or starts CountdownFinish
        // after the screen is destroyed.
        countdown?.stop()
        countdown = null
        super.onDestroy()
    }

    /**
     * Needed so that onWxPayEvent receives WeChat pay results.
     */
    override fun isRegisterEventBus(): Boolean = true

    override fun createObserve() = with(viewModel) {
        orderInfoSuccess.observe(this@OrderDetailsScene) {
            rendering(it)
        }
        // A successful delete closes the screen, since the order no longer exists to show.
        delOrderSuccess.observe(this@OrderDetailsScene) {
            finish()
        }
        // Chooses the SDK helper by payment type, and each branch requires its own result field to
        // be present: paymentResult for WeChat, aliPayInfo for Alipay.
        rePayOrderSuccess.observe(this@OrderDetailsScene) {
            if (it.payment is Payment.WechatPay)
                ThirdPay.weChatPay(
                    this@OrderDetailsScene,
                    "YOUR_WECHAT_APP_ID",
                    it.paymentResult!!
                )
            else if (it.payment is Payment.AliPay)
                ThirdPay.aliPay(this@OrderDetailsScene, it.aliPayInfo!!)
            else if (it.payment is Payment.PlatformPay) {
            }
        }
        // After completion is confirmed, reloading moves the screen to the finished state.
        complete.observe(this@OrderDetailsScene) {
            viewModel.orderInfo(orderID)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun rendering(details: OrderItemBean) {
        binding.page.finishRefresh()
        binding.tvStatus.text = details.getProcessText()
        processed(details.process)
        binding.goodsRecyclerView.models = details.goods

        binding.tvOrderCustomerValue.text = details.defaultAddress.userName
        binding.tvCustomerContactValue.text = details.defaultAddress.mobile
        // The two address parts are joined with no separator.
        binding.tvAddressValue.text = details.defaultAddress.address + details.defaultAddress.addressInfo
        binding.groupRemark.isVisible = details.remark.isNotEmpty()
        binding.tvRemarkValue.text = details.remark

        binding.ivTherapistAvatar.loadCircleImage(details.artisan.workImg)
        binding.tvTherapistName.text = details.artisan.coachName
        binding.tvOrderTimeValue.text = details.createTime
        binding.tvServiceTimeValue.text = details.startTime
        binding.tvServiceDurationValue.text = details.serviceMin.toString() + "分钟"

        // A trafficType of 1 shows the taxi label; any other value shows the bus and metro label.
        val traffic = if (details.trafficType == 1) "出租车" else "公交地铁"
        binding.tvDistanceCostDetailsValue.text = "$traffic 全程" + details.distance
        // Going through BigDecimal trims the zeros: 30.0 gives "30" and 12.50 gives "12.5";
        // toPlainString keeps 30 from showing as "3E+1" once its zeros are stripped.
        binding.tvDistanceCostValue.text =
            "$traffic ¥" + BigDecimal(details.travelTotalPrice.toString()).stripTrailingZeros()
                .toPlainString()

        binding.tvServiceCostValue.text =
            "¥${BigDecimal(details.servicePrice.toString()).stripTrailingZeros().toPlainString()}"

        // The coupon text is set even when the group stays hidden, so a zero discount leaves a
        // filled but invisible row.
        binding.groupCoupon.isVisible = details.discount > 0
        binding.tvCouponValue.text =
            "-¥${BigDecimal(details.discount.toString()).stripTrailingZeros().toPlainString()}"
        // Each setForegroundColor colours the segment just appended, so "¥" and the amount take
        // color_f42918 and the label keeps the default colour.
        SpanUtils.with(binding.tvTotalPrice)
            .append("合计：")
            .append("¥")
            .setForegroundColor(com.midalio.anmo.res.R.color.color_f42918.asColorInt)
            .append(BigDecimal(details.payPrice.toString()).stripTrailingZeros().toPlainString())
            .setForegroundColor(com.midalio.anmo.res.R.color.color_f42918.asColorInt)
            .create()
        // A positive balance wins over thirdPartyPayment; otherwise 1 means WeChat and any other
        // value means Alipay. The icon is set inside each branch as the label is chosen.
        binding.tvPayWayValue.text = if (details.balance > 0.0) {
            binding.ivPayWay.setImageResource(com.midalio.anmo.res.R.drawable.ic_balance)
            "账户余额"
        } else {
            if (details.thirdPartyPayment == 1) {
                binding.ivPayWay.setImageResource(com.midalio.anmo.res.R.drawable.ic_wechat_green)
                "微信支付"
            } else {
                binding.ivPayWay.setImageResource(com.midalio.anmo.res.R.drawable.ic_ali_pay_circle)
                "支付宝支付"
            }
        }
        binding.tvOrderSN.text = "订单编号：" + details.orderSN

        // A time of "0" is shown blank. A step counts as processed when details.process is at or
        // past that step's value.
        binding.processRecyclerView.models = listOf(
            ProcessItem(
                process = OrderProcess.Receiving,
                time = if (details.receivingTime == "0") "" else details.receivingTime,
                processed = details.process >= OrderProcess.Receiving.value
            ),
            ProcessItem(
                process = OrderProcess.SetOff,
                time = if (details.setOutTime == "0") "" else details.setOutTime,
                processed = details.process >= OrderProcess.SetOff.value
            ),
            ProcessItem(
                process = OrderProcess.Arrive,
                time = if (details.arriveTime == "0") "" else details.arriveTime,
                image = details.arriveImage,
                address = details.arriveAddress,
                processed = details.process >= OrderProcess.Arrive.value
            ),
            ProcessItem(
                process = OrderProcess.Service,
                time = if (details.serviceStartTime == "0") "" else details.serviceStartTime,
                address = "",
                processed = details.process >= OrderProcess.Service.value
            ),
            ProcessItem(
                process = OrderProcess.ServiceFinish,
                time = if (details.serviceEndTime == "0") "" else details.serviceEndTime,
                image = details.serviceEndImage,
                address = details.serviceEndAddress,
                processed = details.process >= OrderProcess.ServiceFinish.value
            )
        )

        // Hiding everything first matters because the same views serve every render; a process
        // value that matches no branch below leaves all of them hidden.
        binding.tvPrimaryButton.isVisible = false
        binding.tvFirstButton.isVisible = false
        binding.tvSecondButton.isVisible = false
        binding.tvStatusDesc.isVisible = false
        // rendering runs on every refresh and every onResume, so the previous countdown is
        // stopped first, whatever the new status. Otherwise two timers would both write
        // tvStatusDesc, or an old one would finish an order that is no longer unpaid.
        countdown?.stop()
        countdown = null

        if (details.process == OrderProcess.WaitPay.value) { // 待付款
            binding.tvStatusDesc.isVisible = true
            if (details.payExpireTime > 0L) {
                // Ticks once per second from payExpireTime down to 0. For example, a value of 125
                // gives minute 2 and second 5.
                countdown = Interval(0, 1, TimeUnit.SECONDS, details.payExpireTime)
                    .subscribe { value ->
                        val minute = value / 60
                        val second = value % 60
                        binding.tvStatusDesc.text =
                            "请在${minute}分钟${second}秒内完成支付，逾期未支付，订单将自动取消"
                    }.finish {
                        // Waits a further 2 seconds before CountdownFinish runs. It is stored in
                        // countdown so the next render or onDestroy can stop it.
                        countdown = Interval(0, 1, TimeUnit.SECONDS, 2)
                            .finish(CountdownFinish(this@OrderDetailsScene)).start()
                    }.start()
            } else {
                // With no time left, the text shows zero minutes and seconds straight away, and no
                // timer starts.
                binding.tvStatusDesc.text = "请在0分钟0秒内完成支付，逾期未支付，订单将自动取消"
            }
            binding.tvPrimaryButton.isVisible = true
            binding.tvFirstButton.isVisible = true
            binding.tvPrimaryButton.text = "立即支付"
            binding.tvFirstButton.text = "取消订单"
            binding.tvSecondButton.isVisible = true
            binding.tvSecondButton.text = "找人代付"
            // Each listener captures this render's details, and the next render sets it again.
            binding.tvSecondButton.onClick { payOnBehalf(details.id) }
            binding.tvPrimaryButton.onClick { pay(details) }
            binding.tvFirstButton.onClick { cancelOrder(details) }
        } else if (details.process == OrderProcess.Pay.value
            || details.process == OrderProcess.Receiving.value
            || details.process == OrderProcess.SetOff.value
            || details.process == OrderProcess.Arrive.value
        ) {
            // Refund shows only when at least one item still has a refundable count; an empty
            // goods list hides it.
            binding.tvPrimaryButton.isVisible = details.goods.any { it.canRefundNum > 0 }
            binding.tvFirstButton.isVisible = true
            binding.tvPrimaryButton.text = "申请退款"
            binding.tvFirstButton.text = "联系客服"
            binding.tvPrimaryButton.onClick { refund(details) }
            binding.tvFirstButton.onClick { customService() }
        } else if (details.process == OrderProcess.Service.value) {// 服务中
            binding.tvFirstButton.isVisible = true
            binding.tvFirstButton.text = "联系客服"
            binding.tvFirstButton.onClick { customService() }

            binding.tvPrimaryButton.isVisible = true
            binding.tvPrimaryButton.text = "完成服务"
            binding.tvPrimaryButton.onClick {
                // The confirm callback uses orderID from the intent rather than details.id. The
                // complete observer then reloads the order.
                MidalioConfirmPopup.show(this, "请确认是否提前完成服务？",
                    callback = {
                        viewModel.completeOrder(orderID)
                        it.dismiss()
                    }
                )
            }
        } else if (details.process == OrderProcess.ServiceFinish.value) { //已完成
            binding.tvPrimaryButton.isVisible = true
            binding.tvFirstButton.isVisible = true
            binding.tvPrimaryButton.text = "再来一单"
            binding.tvFirstButton.text = "联系客服"
            // With no comment yet, the comment button shows except on Huawei ROMs. Once a comment
            // exists, it stays hidden from the reset above.
            if (details.hasComment == 0) { //是否已经评价， 0没 1有,华为手机评价按钮隐藏
                if (RomUtils.isHuawei()) {
                    binding.tvSecondButton.isVisible = false
                } else {
                    binding.tvSecondButton.isVisible = true
                    binding.tvSecondButton.text = "去评价"
                    binding.tvSecondButton.onClick { comment(details.id) }
                }
            }
            binding.tvPrimaryButton.onClick { againOrder(details) }
            binding.tvFirstButton.onClick { customService() }
        } else if (details.process == OrderProcess.Cancel.value) { //已关闭
            binding.tvFirstButton.isVisible = true
            binding.tvFirstButton.text = "删除"
            binding.tvFirstButton.onClick { deleteOrder(details.id) }
            // The reject label shows only for a non-empty reason; tapping it opens that reason in
            // RejectReasonPopup.
            binding.reject.isVisible = details.rejectReason.isNotEmpty()
            binding.reject.onClick { RejectReasonPopup.show(this, details.rejectReason) }
        }
    }

    /**
     * 按订单进度点亮顶部进度节点
     */
    private fun processed(process: Int) {
        // Uses the same at-or-past test as the progress list, so the header and the list light the
        // same steps.
        binding.ivOrder.isSelected = process >= OrderProcess.Receiving.value
        binding.tvOrder.isSelected = process >= OrderProcess.Receiving.value
        binding.ivSetOff.isSelected = process >= OrderProcess.SetOff.value
        binding.tvSetOff.isSelected = process >= OrderProcess.SetOff.value
        binding.ivArrive.isSelected = process >= OrderProcess.Arrive.value
        binding.tvArrive.isSelected = process >= OrderProcess.Arrive.value
        binding.ivService.isSelected = process >= OrderProcess.Service.value
        binding.tvService.isSelected = process >= OrderProcess.Service.value
        binding.ivServiceFinish.isSelected = process >= OrderProcess.ServiceFinish.value
        binding.tvServiceFinish.isSelected = process >= OrderProcess.ServiceFinish.value
    }

    /**
     * 取消订单
     */
    private fun cancelOrder(order: OrderItemBean) {
        // A new popup is built on every call and destroyed when dismissed. The listener sends the
        // id the popup reports to the view model.
        popCancelOrder = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(PopDelOder(this, order)) as PopDelOder
        popCancelOrder?.setDelOnListener(object : PopDelOder.OnDelListener {
            override fun onDelConfirm(orDerId: Int) {
                viewModel.cancelOrder(orDerId)
            }
        })
        popCancelOrder?.show()
    }

    /**
     * 删除订单
     */
    private fun deleteOrder(orderId: Int) {
        // After a confirmed delete, the delOrderSuccess observer closes this screen.
        MidalioConfirmPopup.show(this, "请确认是否要删除此数据？",
            callback = {
                viewModel.delOrder(orderId)
                it.dismiss()
            }
        )
    }

    /**
     * 再来一单
     */
    private fun againOrder(order: OrderItemBean) {
        // Each goods line becomes one entry with the same therapist and the same count. The list
        // goes to the order pay screen as JSON, along with the previous traffic type and address
        // id.
        val good = order.goods.map {
            ServiceOrderBean(
                therapistId = order.artisan.id,
                serviceId = it.goodsId,
                num = it.num
            )
        }
        MidalioRouter.gotoOrderPayActivity(
            this,
            coachId = order.artisan.id,
            carType = order.trafficType,
            addressId = order.defaultAddress.addressId,
            orderList = GsonUtils.toJson(good)
        )
    }

    /**
     * 找人代付
     */
    private fun payOnBehalf(orderId: Int) {
        MidalioRouter.gotoOrderBehalfPayment(this, orderId, "")
    }

    /**
     * 立即支付
     */
    private fun pay(details: OrderItemBean) {
        // The whole order goes to the pay-type screen as JSON.
        OrderPaySelectTypeScene.intent(this, GsonUtils.toJson(details))
    }

    /**
     * 申请退款
     */
    private fun refund(order: OrderItemBean) {
        // The whole order goes to the refund screen as JSON.
        OrderRefundScene.intent(this, GsonUtils.toJson(order))
    }

    /**
     * 联系客服
     */
    private fun customService() {
        popPhoneCall.show()
    }

    /**
     * 去评价
     */
    private fun comment(orderId: Int) {
        MidalioRouter.gotoOrderComment(this, orderId)
    }

    /**
     * Runs on the main thread. Code 0 reloads the order; -1 and -2 show the same failure toast;
     * any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayEvent(event: EventWxPayResult) {
        when (event.errorCode) {
            0 -> viewModel.orderInfo(orderID)
            -1 -> showToast("付款失败")
            -2 -> showToast("付款失败")
        }
    }

    /**
     * One row of the progress list. Steps with no photo or place keep the empty-string defaults.
     */
    internal data class ProcessItem(
        val process: OrderProcess,
        val time: String = "",
        val image: String = "",
        val address: String = "",
        val processed: Boolean = false,
    )

    companion object {
        /**
         * Key under which intent stores the Int that orderID reads back.
         */
        const val ORDER_ID = "ORDER_SN"

        fun intent(context: Context, orderSN: Int) {
            val intent = Intent(context, OrderDetailsScene::class.java)
            intent.putExtra(ORDER_ID, orderSN)
            context.startActivity(intent)
        }
    }
}
