/*
 * Drives an order checkout screen: it reads therapist, service, address and goods values from the
 * launching intent, asks OrderViewModel for the pending order, the nearest service slot and saved
 * addresses, then renders them with a running total. The observers feed each other: the pending
 * order, a time change and an address change each request a travel quote, and that quote's fee
 * updates Computation, redraws the total and asks for the coupons that qualify. The fields
 * timestamp, addressId, couponId and the taxi/subway choice are shared by every request, so each
 * call sends whatever the user last picked. Submitting turns the goods into JSON and calls pay or
 * behalfPay, and the result leads to WeChat, Alipay or an in-app success path, with WeChat
 * completion coming back through EventBus.
 */
package com.midalio.anmo.order.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statusbar.darkMode
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.entity.event.EventWxPayResult
import com.midalio.anmo.base.extension.ThirdPay
import com.midalio.anmo.base.extension.getAsColorInt
import com.midalio.anmo.base.extension.getI18n
import com.midalio.anmo.base.extension.i18n
import com.midalio.anmo.base.extension.loadCircleImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.event.PayOrderSuccess
import com.midalio.anmo.event.RefreshAddress
import com.midalio.anmo.network.entities.common.Payment
import com.midalio.anmo.network.entities.order.Midalio
import com.midalio.anmo.network.entities.user.Address
import com.midalio.anmo.order.R
import com.midalio.anmo.order.databinding.ActivityOrderPayBinding
import com.midalio.anmo.order.viewmodel.OrderViewModel
import com.midalio.anmo.usercenter.ui.address.AddAddressActivity
import com.midalio.anmo.usercenter.ui.coupon.SelectionCouponContract
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.midalio.anmo.res.R as ResR

class OrderPayActivity : BaseActivity() {

    private val binding: ActivityOrderPayBinding by ActivityViewBindingDelegate(
        ActivityOrderPayBinding::class.java,
        this
    )

    internal val viewModel: OrderViewModel by viewModels()

    /**
     * Stays -1 only when the intent has no extras; Bundle.getInt("id") otherwise yields 0 for a
     * missing key.
     */
    private var therapistId: Int = -1

    /**
     * -1 means no service was passed; loadData turns it into a null serviceId.
     */
    private var massagerId: Int = -1

    /**
     * Sent with every travel, pay and behalfPay request; replaced by the order's default address
     * (0 when none), by a picked address, or set to -1 by refreshAddress when prefs report no
     * address.
     */
    private var addressId: Int = -1

    /**
     * Service start in seconds, since selectionTime multiplies it by 1000 for display; stays 0
     * until a slot arrives from recentPeriod or the time picker.
     */
    private var timestamp: Long = 0L

    /**
     * 0 means no coupon selected; set by the coupon picker and reset to 0 when no coupon
     * qualifies.
     */
    private var couponId: Int = 0

    /**
     * Goods JSON from the intent, passed unchanged to payOrderInfo.
     */
    private var goods: String = ""

    /**
     * Read fresh on each request: 1 while the taxi button is checked, otherwise 2.
     */
    private val travelType: Int get() = if (binding.taxi.isChecked) 1 else 2

    /**
     * Holds goods, travel fee and deduction; compute() is what is shown as the total and what is
     * compared against coupon minimums and the wallet balance.
     */
    val computation = Computation()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        darkMode(true)
        binding.titleLayout.tvTitle.text = "下单"
        binding.titleLayout.ivLeft.onClick { finish() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // "id" and "id4" fall back to 0 when absent, while "id2" falls back to -1 so a missing
        // service becomes null in loadData.
        intent.extras?.let {
            therapistId = it.getInt("id")
            massagerId = it.getInt("id2", -1)
            addressId = it.getInt("id4")
            goods = it.getString("data", "")
        }
        // The adapter is set up with an empty list here so the pendingPaymentOrder observer only
        // has to assign models.
        configureMidalioRv()
    }

    override fun initListener() {
        super.initListener()
        // Every clickable view goes through dispatch, which picks the action by view id.
        binding.taxi.onClick { dispatch(it) }
        binding.subway.onClick { dispatch(it) }
        binding.selectionTime.onClick { dispatch(it) }
        binding.behalf.onClick { dispatch(it) }
        binding.selectAddress.onClick { dispatch(it) }
        binding.addressInfo.onClick { dispatch(it) }
        binding.coupon.onClick { dispatch(it) }
        binding.couponIcon.onClick { dispatch(it) }
        binding.remark.setOnClickListener(::dispatch)
        binding.remarkIcon.setOnClickListener(::dispatch)
        binding.submit.onClick { dispatch(it) }
        binding.wechat.onClick { dispatch(it) }
        binding.balanceContainer.onClick { dispatch(it) }
        binding.aliPay.onClick { dispatch(it) }
    }

    override fun loadData() {
        // The loading indicator is dismissed in the pendingPaymentOrder observer, which is the
        // only dismissLoading call shown.
        showLoading()
        viewModel.run {
            // At this point couponId is still 0 and travelType reflects the initial radio state.
            payOrderInfo(
                coachId = therapistId,
                couponId = couponId,
                serviceId = massagerId.takeIf { it != -1 },
                carType = travelType,
                addressId = addressId,
                cityCode = MidalioPrefs.lastCityId,
                goods = goods
            )
            // These two requests run alongside payOrderInfo; their results arrive through
            // recentPeriod and existedAddress.
            recentServicePeriod(therapistId)
            existedAddress()
        }
    }

    override fun createObserve() {
        // A null slot leaves timestamp unchanged and only shows the prompt; a real slot stores its
        // timestamp and requests a new travel quote for it.
        viewModel.recentPeriod.observe(this) {
            if (it != null) {
                timestamp = it.timestamp.toLong()
                binding.serviceTime.text = "${it.dataTime} ${it.period}"
                viewModel.travel(
                    therapistId, addressId, travelType, couponId, timestamp,
                    MidalioPrefs.lastCityId
                )
            } else {
                binding.serviceTime.text = getI18n(ResR.string.order_select_service_time)
            }
        }
        // A behalf order was created, so the screen hands its id to the behalf payment page and
        // closes itself.
        viewModel.behalf.observe(this) {
            MidalioRouter.gotoOrderBehalfPayment(this, it.id, "")
            finish()
        }
        // When bus and subway are not supported, the subway option is hidden and the taxi is
        // clicked, which runs dispatch and requests a taxi quote.
        viewModel.supportBusAndSubway.observe(this) {
            //地铁公交不可用时隐藏
            binding.subway.visibility = if (it) View.VISIBLE else View.GONE
            if (!it) {
                //地铁公交不可用时，点击出租车
                binding.taxi.performClick()
            }
        }
        // With showTips equal to 1 the fee is not applied; the tip is shown and the taxi click
        // requests a fresh quote with type 1.
        viewModel.travel.observe(this) {
            if (it.showTips == 1) {
                ToastUtils.showShort(it.tips)
                //设置出租车
                binding.taxi.performClick()
            } else {
                binding.travelDescription.text = it.travelDescription
                // Stores the fee, redraws the total and requests the qualifying coupons for the
                // new amount.
                updateTravelFee(it.travelTotalPrice)
            }
        }
        viewModel.pendingPaymentOrder.observe(this) {
            dismissLoading()
            // If any goods item has type 1, the service time, travel and behalf sections are
            // hidden.
            val hasTypeOne = it.goods.any { m -> m.type == 1 }
            if (hasTypeOne) {
                binding.run {
                    selectionTime.visibility = View.GONE
                    travelContainer.visibility = View.GONE
                    behalf.visibility = View.GONE
                }
            }
            this@OrderPayActivity.computation.goods = it.goods
            binding.midalioRv.models = it.goods
            // A null default address and an id of 0 both give 0; for example, id 12 gives 12.
            addressId = it.defaultAddress?.id.takeUnless { p -> p == 0 } ?: 0
            // The quote is requested again because addressId may have just changed.
            viewModel.travel(
                therapistId, addressId, travelType, couponId, timestamp,
                MidalioPrefs.lastCityId
            )
            //技师昵称
            binding.artisan.text = it.artisan.coachName
            //技师头像
            binding.artisanAvatar.loadCircleImage(it.artisan.workImg)
            //交通工具
            if (it.travel.travelType == 1) { //出租车
                binding.taxi.isChecked = true
            }
            //是否有默认地址
            if (it.defaultAddress?.id.takeUnless { p -> p == 0 } != null) {
                binding.addressInfo.visibility = View.VISIBLE
                binding.selectAddress.visibility = View.GONE
                binding.username.text = "${it.defaultAddress?.userName}\t${it.defaultAddress?.mobile}"
                // Removes "<img>" markers and replaces the object replacement character U+FFFC
                // with a space before display.
                binding.address.text = it.defaultAddress?.address
                    ?.replace("<img>".toRegex(), "")
                    ?.replace('\uFFFC', ' ')
            } else {
                binding.addressInfo.visibility = View.GONE
                binding.selectAddress.visibility = View.VISIBLE
            }
            //优惠券
            if (it.couponCount == 0) {//无可用
                binding.coupon.text = getI18n(ResR.string.coupon_none)
            } else {
                binding.coupon.text = i18n(ResR.string.coupon_usable_count, "${it.couponCount}")
            }
            //余额
            binding.balance.text = i18n(ResR.string.payment_balance, it.balance)
            //总价
            SpanUtils.with(binding.totalFee)
                .append("¥")
                .setFontSize(16.pt)
                .append("${it.payPrice}")
                .create()
        }
        // Keeps only coupons whose minimumConsumption is at most the current total; with a total
        // of 120 and minimums 100 and 200, one coupon qualifies.
        viewModel.coupons.observe(this) { value ->
            //设置优惠券可用数量
            value.filter { computation.compute() >= it.minimumConsumption }
                .run {
                    if (isEmpty()) {
                        // No coupon qualifies, so the selection is cleared. Requests then send 0
                        // as couponId.
                        couponId = 0
                        // The deduction is cleared before the redraw so the total no longer
                        // subtracts a coupon.
                        computation.deduction = 0.0
                        refreshPaymentPrice()
                        binding.coupon.text = getI18n(ResR.string.coupon_none)
                        binding.coupon.setTextColor(getAsColorInt(ResR.color.color_707070))
                    } else {
                        @Suppress("NAME_SHADOWING")
                        val itemCount = size
                        // The usable count is shown only when the selected coupon is not among
                        // those that qualify; if it still qualifies, its red deduction label
                        // stays.
                        if (none { tag ->
                                tag.id == couponId
                            }) {
                            binding.coupon.text = i18n(ResR.string.coupon_usable_count, "$itemCount")
                            binding.coupon.setTextColor(
                                getAsColorInt(ResR.color.color_707070)
                            )
                        }
                    }
                }
        }
        // The payment type decides the flow; the WeChat branch needs paymentResult and the Alipay
        // branch needs aliPayInfo, and the !! throws if either is null.
        viewModel.payOrderSuccess.observe(this) {
            it?.let {
                when (it.payment) {
                    is Payment.WechatPay -> {
                        // Completion comes back later as an EventWxPayResult, handled by
                        // onWxPayEvent.
                        ThirdPay.weChatPay(this, "WECHAT_APP_ID_PLACEHOLDER", it.paymentResult!!)
                    }
                    is Payment.AliPay -> {
                        ThirdPay.aliPay(this, it.aliPayInfo!!)
                    }
                    is Payment.PlatformPay -> {
                        // Wallet payment settles at once, so success is posted and the app routes
                        // to main with 2, as in onWxPayEvent.
                        ToastUtils.showShort("支付成功")
                        EventBus.getDefault().post(PayOrderSuccess())
                        MidalioRouter.main(this, 2)
                    }
                }
            }
        }
    }

    /**
     * Calls for the qualifying coupons after the fee is stored, so the coupon filter uses the
     * total that includes the fee.
     */
    private fun updateTravelFee(fee: Double) {
        binding.fare.text = "¥$fee"
        computation.travelFee = fee
        refreshPaymentPrice()
        availableCoupon()
    }

    @SuppressLint("StringFormatMatches")
    private fun configureMidalioRv() {
        binding.midalioRv.linear()
            .dividerSpace(10.pt)
            .setup {
                addType<Midalio>(R.layout.item_midalio)
                onBind {
                    val datum = getModel<Midalio>()
                    findView<ImageView>(R.id.avatar).loadCircleImage(datum.workImg)

                    val goodsTypeLabel = findView<View>(R.id.goodsTypeLabel)
                    // Type 1 items show the goods type label.
                    goodsTypeLabel.visibility = if (datum.type == 1) View.VISIBLE else View.GONE

                    findView<TextView>(R.id.serverName).text = datum.technicianName

                    findView<TextView>(R.id.serviceDuration).run {
                        // Type 0 fills the duration string from times and timeConsuming, treating
                        // null as 0; type 1 shows the project name; any other type shows nothing.
                        val desc = when (datum.type) {
                            1 -> datum.projectName
                            0 -> context.getString(
                                ResR.string.service_duration,
                                "${datum.times ?: 0L}",
                                "${datum.timeConsuming ?: 0L}"
                            )
                            else -> ""
                        }
                        text = desc
                    }

                    // The price is cut to two decimals with RoundingMode.DOWN, so 99.999 shows as
                    // 99.99.
                    val finalPrice = datum.total(false)
                    findView<TextView>(R.id.salePrice).text = i18n(
                        ResR.string.server_rmb,
                        "${finalPrice.toBigDecimal().setScale(2, RoundingMode.DOWN).toPlainString()}"
                    )

                    findView<TextView>(R.id.price).run {
                        text = i18n(ResR.string.server_rmb, "${datum.salePrice}")
                        // Assigning flags replaces every paint flag, including anti-aliasing, so
                        // anti-aliasing is turned back on in the next line.
                        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        paint.isAntiAlias = true
                    }

                    findView<LinearLayout>(R.id.quantityLayout).run {
                        if (datum.type == 1) {
                            // INVISIBLE rather than GONE keeps the row's space for type 1 items.
                            visibility = View.INVISIBLE
                        } else {
                            findView<TextView>(R.id.quantity).text = "${getModel<Midalio>().number}"
                            visibility = View.VISIBLE
                        }
                    }
                }
                onClick(R.id.increase) {
                    val datum = getModel<Midalio>()
                    // There is no upper limit; the item is redrawn and the total is recomputed.
                    datum.number++
                    notifyItemChanged(modelPosition)
                    refreshPaymentPrice()
                }
                onClick(R.id.decrease) {
                    val datum = getModel<Midalio>()
                    // The quantity never goes below 1; a tap at 1 does nothing.
                    if (datum.number <= 1) return@onClick
                    datum.number--
                    notifyItemChanged(modelPosition)
                    refreshPaymentPrice()
                }
            }.models = emptyList()
    }

    internal fun dispatch(view: View) {
        when (view.id) {
            // Taxi and subway pass fixed types 1 and 2 instead of reading travelType.
            R.id.taxi -> {
                viewModel.travel(
                    therapistId, addressId, 1, couponId, timestamp,
                    MidalioPrefs.lastCityId
                )
            }
            R.id.subway -> {
                viewModel.travel(
                    therapistId, addressId, 2, couponId, timestamp,
                    MidalioPrefs.lastCityId
                )
            }
            R.id.selectionTime -> {
                selectionTime.launch(therapistId)
            }
            R.id.selectAddress -> {
                // With saved addresses the manager opens in selection mode; with none, or before
                // the list has loaded, the add-address screen opens.
                val existed = viewModel.existedAddress.value
                if (existed != null && existed.data.isNotEmpty()) {
                    MidalioRouter.gotoAddressManager(
                        this@OrderPayActivity,
                        true,
                        selectionAddressLauncher
                    )
                } else {
                    addAddressLauncher.launch(true)
                }
            }
            R.id.addressInfo -> {
                MidalioRouter.gotoAddressManager(
                    this,
                    true,
                    selectionAddressLauncher
                )
            }
            R.id.coupon, R.id.couponIcon -> {
                // The picker opens only when at least one coupon qualifies for the current total;
                // with no coupon list loaded yet, nothing happens.
                viewModel.coupons.value
                    ?.filter {
                        computation.compute() >= it.minimumConsumption
                    }.orEmpty()
                    .run {
                        if (isNotEmpty()) {
                            selectionCoupon.launch(
                                SelectionCouponContract.Params(
                                    therapistId,
                                    GsonUtils.toJson(computation.goods)
                                )
                            )
                        }
                    }
            }
            R.id.remark, R.id.remarkIcon -> {
                // The popup starts from the current remark and writes the edited text back to the
                // view.
                OrderRemarkPopup.show(this, binding.remark.text.toString()) {
                    binding.remark.text = it
                }
            }
            R.id.behalf -> {
                viewModel.pendingPaymentOrder.value?.let {
                    // Each item is turned into JSON and joined inside brackets, so two goods give
                    // "[{...},{...}]".
                    val json = computation.goods.joinToString(
                        separator = ",",
                        prefix = "[",
                        postfix = "]",
                        transform = { good ->
                            GsonUtils.toJson(good)
                        }
                    )
                    // Uses the same parameters as pay except for the payment channel; the result
                    // arrives through the behalf observer.
                    viewModel.behalfPay(
                        remark = binding.remark.text.toString(),
                        artisanId = it.artisanId,
                        couponId = couponId,
                        addressId = addressId,
                        travelType = travelType,
                        useBalance = if (binding.balanceCheck.isChecked) 1 else 0,
                        startedAt = timestamp,
                        channelId = 0,
                        goods = json,
                        cityId = MidalioPrefs.lastCityId
                    )
                }
            }
            R.id.submit -> {
                viewModel.pendingPaymentOrder.value?.let {
                    if (binding.balanceCheck.isChecked) {
                        // A balance that cannot be parsed counts as zero; with a balance of
                        // "50.00" and a total of 80, a toast is shown and nothing is sent.
                        if ((it.balance.toBigDecimalOrNull() ?: BigDecimal.ZERO) <
                            computation.compute().toBigDecimal()
                        ) {
                            showToast("余额不足")
                            return
                        }
                    }
                    if (binding.wechatCheck.isChecked) {
                        // WeChat payment is blocked when the WeChat client package is not
                        // installed.
                        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                            showToast("您还未安装微信客户端")
                            return
                        }
                    }
                    val json = computation.goods.joinToString(
                        separator = ",",
                        prefix = "[",
                        postfix = "]",
                        transform = { good ->
                            GsonUtils.toJson(good)
                        }
                    )
                    viewModel.pay(
                        remark = binding.remark.text.toString(),
                        artisanId = it.artisanId,
                        couponId = couponId,
                        addressId = addressId,
                        travelType = travelType,
                        useBalance = if (binding.balanceCheck.isChecked) 1 else 0,
                        thirdPartyPayment = when {
                            // Alipay is checked first, then WeChat; 0 is sent when neither is
                            // checked.
                            binding.aliPayCheck.isChecked -> 2 // 支付宝
                            binding.wechatCheck.isChecked -> 1 // 微信
                            else -> 0 //钱包
                        },
                        startedAt = timestamp,
                        channelId = 0,
                        goods = json,
                        cityId = MidalioPrefs.lastCityId
                    )
                }
            }
            R.id.wechat -> {
                // The three checks act as one radio group, so each payment row turns the other two
                // off.
                binding.wechatCheck.isChecked = true
                binding.balanceCheck.isChecked = false
                binding.aliPayCheck.isChecked = false
            }
            R.id.aliPay -> {
                binding.aliPayCheck.isChecked = true
                binding.wechatCheck.isChecked = false
                binding.balanceCheck.isChecked = false
            }
            R.id.balanceContainer -> {
                binding.wechatCheck.isChecked = false
                binding.balanceCheck.isChecked = true
                binding.aliPayCheck.isChecked = false
            }
        }
    }

    /**
     * Redraws the total from compute() cut to two decimals, the same rounding used for item
     * prices.
     */
    fun refreshPaymentPrice() {
        // 总价
        SpanUtils.with(binding.totalFee)
            .append("¥")
            .setFontSize(16.pt)
            .append(
                computation.compute().toBigDecimal().setScale(2, RoundingMode.DOWN).toPlainString()
            )
            .create()
    }

    /**
     * 可用优惠券
     */
    fun availableCoupon() {
        // The answer arrives through the coupons observer, which filters it against the current
        // total.
        viewModel.orderAvailableCoupon(
            1, therapistId,
            GsonUtils.toJson(computation.goods)
        )
    }

    /**
     * A null result, such as a cancelled picker, changes nothing; otherwise the coupon id and
     * deduction are stored and the total is redrawn.
     */
    private val selectionCoupon = registerForActivityResult(SelectionCouponContract()) { discount ->
        discount ?: return@registerForActivityResult
        couponId = discount.couponId
        binding.coupon.run {
            text = i18n(ResR.string.coupon_deduction, discount.deduction.toString())
            setTextColor(getAsColorInt(ResR.color.color_ff1300))
        }
        //设置优惠金额
        computation.deduction = discount.deduction
        refreshPaymentPrice()
    }

    /**
     * The caller builds the intent, so createIntent returns it unchanged; the picked Address is
     * read from the "result" extra and is null when that extra is absent.
     */
    private val selectionAddressLauncher =
        registerForActivityResult(object : ActivityResultContract<Intent, Address?>() {
            override fun createIntent(context: Context, input: Intent): Intent {
                return input
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Address? {
                return intent?.extras?.get("result") as Address?
            }
        }) { address ->
            refreshAddress(address)
        }

    /**
     * Clears the address when prefs report none, always reloads the saved list, and with a
     * non-null address shows it and requests a quote for its id.
     */
    private fun refreshAddress(refresh: Address?) {
        if (!MidalioPrefs.hasAddress) {
            addressId = -1
            binding.addressInfo.visibility = View.GONE
            binding.selectAddress.visibility = View.VISIBLE
        }
        viewModel.existedAddress()
        refresh ?: return
        binding.addressInfo.visibility = View.VISIBLE
        binding.selectAddress.visibility = View.GONE
        addressId = refresh.id
        // address and addressInfo are joined with no separator.
        binding.address.text = refresh.address + refresh.addressInfo
        binding.username.text = "${refresh.userName}\t${refresh.mobile}"
        //更新价格
        viewModel.travel(
            therapistId,
            refresh.id,
            travelType,
            couponId,
            timestamp,
            MidalioPrefs.lastCityId
        )
    }

    private val addAddressLauncher =
        registerForActivityResult(object : ActivityResultContract<Boolean, Address?>() {
            override fun createIntent(context: Context, input: Boolean): Intent {
                return Intent(this@OrderPayActivity, AddAddressActivity::class.java)
                    .apply {
                        // Tells the add screen to return the new address as its result.
                        putExtra("selection_mode", input)
                    }
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Address? {
                return intent?.extras?.get("result") as Address?
            }
        }) {
            refreshAddress(it)
        }

    /**
     * A result of 0 means no time was chosen; otherwise the seconds are stored, shown as a date
     * time and quoted again.
     */
    private val selectionTime =
        registerForActivityResult(SelectionTimeContract()) { second ->
            if (second != 0L) {
                timestamp = second
                binding.serviceTime.text =
                    TimeUtils.millis2String(second * 1000, "yyyy-MM-dd HH:mm:ss")
                viewModel.travel(
                    therapistId, addressId, travelType, couponId, timestamp,
                    MidalioPrefs.lastCityId
                )
            }
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayEvent(event: EventWxPayResult) {
        EventBus.getDefault().post(PayOrderSuccess())
        MidalioRouter.main(this, 2)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveAddressWhenNoAddresses(model: RefreshAddress) {
        model.address?.let {
            refreshAddress(model.address)
        } ?: run {
            viewModel.existedAddress()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
