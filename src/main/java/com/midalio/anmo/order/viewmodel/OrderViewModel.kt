/*
 * Connects the order screens to the network source. Each public request method starts a coroutine
 * in viewModelScope, usually on Dispatchers.IO, and calls one method of source. It hands the
 * result to handleRequest together with the private MutableLiveData behind the matching public
 * property. Screens call a method and then observe the paired property. Two flows do more work:
 * idleDay and recentServicePeriod both go through period, which keeps only the first idle
 * ServicePeriod of a day, and uploadFile reports through a callback instead of LiveData.
 */
package com.midalio.anmo.order.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.midalio.anmo.base.extension.tryLaunch
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.common.FileBean
import com.midalio.anmo.network.entities.common.NetworkPayment
import com.midalio.anmo.network.entities.common.UploadInfoBean
import com.midalio.anmo.network.entities.order.Order
import com.midalio.anmo.network.entities.order.OrderId
import com.midalio.anmo.network.entities.order.OrderItemBean
import com.midalio.anmo.network.entities.order.OrderServiceStarBean
import com.midalio.anmo.network.entities.order.RequestOrderComment
import com.midalio.anmo.network.entities.order.RequestOrderRefund
import com.midalio.anmo.network.entities.order.ServiceDay
import com.midalio.anmo.network.entities.order.ServicePeriod
import com.midalio.anmo.network.entities.order.TravelOverview
import com.midalio.anmo.network.entities.user.Address
import com.midalio.anmo.network.entities.user.Coupon
import com.midalio.anmo.network.entities.user.Paginated
import com.midalio.anmo.network.entities.user.Tag
import com.midalio.anmo.network.entities.user.UserInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every request runs in viewModelScope, so it ends when the ViewModel is cleared. No method
 * cancels an earlier call of the same kind, so two quick calls both run and may finish in either
 * order.
 */
class OrderViewModel : BaseViewModel() {

    private val _periods = MutableLiveData<List<ServicePeriod>>()
    val periods: LiveData<List<ServicePeriod>> get() = _periods

    fun periods(
        artisanId: Int, timestamp: Int
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Sends the artisan's full list of periods for one day to handleRequest, whereas period
        // keeps only the first idle entry of the same request.
        handleRequest(
            source.periods(artisanId, timestamp),
            _periods
        )
    }

    // Index of the first day that still has an idle period
    fun idleDay(therapistId: Int, days: List<ServiceDay>) = viewModelScope.launch(Dispatchers.IO) {
        // Days are checked one after another, with one request each, so the number of requests
        // grows with the position of the first idle day. For example, with three days where only
        // the second has an idle period, two requests are made and 1 is posted. If no day has one,
        // nothing is posted and pageIndex keeps its old value. A failed request counts as having
        // no idle period, because period returns null on Err.
        days.forEachIndexed { index, day ->
            if (period(therapistId, day.timestamp) != null) {
                // postValue is used because this coroutine runs on Dispatchers.IO and not on the
                // main thread.
                _pageIndex.postValue(index)
                // return@launch ends the whole coroutine, not just this pass of the lambda, so
                // later days are never requested.
                return@launch
            }
        }
    }

    /**
     * Declared internal rather than private, so other code in the module can set the page index as
     * well as idleDay.
     */
    internal val _pageIndex = MutableLiveData<Int>()
    val pageIndex: LiveData<Int> = _pageIndex

    internal val _recentPeriod = MutableLiveData<ServicePeriod>()
    val recentPeriod: MutableLiveData<ServicePeriod> get() = _recentPeriod

    internal val _travel = MutableLiveData<TravelOverview>()
    val travel: MutableLiveData<TravelOverview> get() = _travel

    internal val _supportBusAndSubway = MutableLiveData<Boolean>()
    val supportBusAndSubway: LiveData<Boolean> get() = _supportBusAndSubway

    fun travel(
        therapistId: Int,
        addressId: Int,
        travelType: Int,
        couponId: Int,
        timestamp: Long,
        cityId: Int
    ) {
        // Unlike most request methods here, travel returns Unit, so the caller gets no Job to
        // cancel or join. Its timestamp is a Long, while periods and period take an Int.
        viewModelScope.launch(Dispatchers.IO) {
            handleRequest(
                source.travel(therapistId, addressId, travelType, couponId, timestamp, cityId),
                _travel
            )
        }

    }

    private val _defaultAddress = MutableLiveData<Address>()
    val defaultAddress: MutableLiveData<Address> get() = _defaultAddress
    fun defaultAddress() {
        viewModelScope.launch(Dispatchers.IO) {
            // Passes true and an empty trailing lambda to handleRequest, extra arguments that most
            // other requests here leave out.
            handleRequest(
                source.defaultAddress(),
                _defaultAddress,
                true
            ) { }
        }
    }

    private val _hasAddresses = MutableLiveData<Paginated<Address>>()
    val existedAddress: LiveData<Paginated<Address>> get() = _hasAddresses
    fun existedAddress() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only page 1 of the address list is requested, and the result is held in
            // _hasAddresses, which existedAddress exposes.
            handleRequest(
                source.addressList(1),
                _hasAddresses,
                true
            )
        }
    }

    fun recentServicePeriod(therapistId: Int) {
        // No dispatcher is given, so the coroutine runs on viewModelScope's main dispatcher, which
        // the direct assignment to value below requires.
        viewModelScope.launch {
            // Milliseconds are divided down to whole seconds before the Int cast, so 5_000 ms
            // becomes 5. The value set is null when today has no idle period or the request fails.
            _recentPeriod.value = period(therapistId, (System.currentTimeMillis() / 1000).toInt())
        }
    }

    // First idle period of the given day, or null when there is none or the request failed
    internal suspend fun period(therapistId: Int, timestamp: Int) =
        when (val res = source.periods(therapistId, timestamp)) {
            is Ok -> res.value.firstOrNull {
                // Only the idle flag decides, so the order of the response list picks which idle
                // period is returned.
                it.idle
            }
            is Err -> null
        }

    private val _daysOfWeek = MutableLiveData<List<ServiceDay>>()
    val daysOfWeek: LiveData<List<ServiceDay>> get() = _daysOfWeek
    fun daysOfWeek(therapistId: Int) = viewModelScope.launch(Dispatchers.IO) {
        handleRequest(
            source.serviceTimes(therapistId),
            _daysOfWeek
        )
    }

    // laBleList
    private val _laBleListSuccess = MutableLiveData<List<Tag>>()
    val laBleListSuccess: LiveData<List<Tag>> get() = _laBleListSuccess
    /**
     * Returns the Job so the caller can cancel or wait for the tag request.
     */
    fun laBleList() : Job {
        return viewModelScope.launch (Dispatchers.IO){
             handleRequest(
                 source.laBleList(),
                 _laBleListSuccess
             )
         }
    }

    // orderInfo
    private val _orderInfoSuccess = MutableLiveData<OrderItemBean>()
    val orderInfoSuccess: LiveData<OrderItemBean> get() = _orderInfoSuccess
    fun orderInfo(orderId: Int): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            handleRequest(
                source.orderInfo(orderId),
                _orderInfoSuccess
            )
        }
    }

    // addComment
    private val _addCommentSuccess = MutableLiveData<Any>()
    val addCommentSuccess: LiveData<Any> get() = _addCommentSuccess
    /**
     * The RequestOrderComment is built from the arguments in their declared order, and the lable
     * and serviceStar lists are passed as given, empty lists included.
     */
    fun addComment(orderId: Int, star : Double, text: String, lable : List<Int>, serviceStar : List<OrderServiceStarBean>) : Job =
        viewModelScope.launch (Dispatchers.IO){
            handleRequest(
                source.addComment(RequestOrderComment(orderId, star, text, lable, serviceStar)),
                _addCommentSuccess
            )
        }


    // cancelRefundOrder
    private val _cancelRefundOrderSuccess = MutableLiveData<Int>()
    val cancelRefundOrderSuccess: LiveData<Int> get() = _cancelRefundOrderSuccess
    /**
     * The result type here is Int, while cancelOrder below delivers Any, so observers of the two
     * properties read different values.
     */
    fun cancelRefundOrder(id: Int) : Job =
        viewModelScope.launch (Dispatchers.IO){
            handleRequest(
                source.cancelRefundOrder(id),
                _cancelRefundOrderSuccess
            )
        }

    // cancelOrder
    private val _cancelOrderSuccess = MutableLiveData<Any>()
    val cancelOrderSuccess: LiveData<Any> get() = _cancelOrderSuccess
    fun cancelOrder(id: Int): Job =
        viewModelScope.launch(Dispatchers.IO) {
            handleRequest(
                source.cancelOrder(id),
                _cancelOrderSuccess
            )
        }

    // delOrder
    private val _delOrderSuccess = MutableLiveData<Any>()
    val delOrderSuccess: LiveData<Any> get() = _delOrderSuccess
    fun delOrder(id: Int): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            handleRequest(
                source.delOrder(id),
                _delOrderSuccess
            )
        }
    }

    // page
    private val _pageSuccess = MutableLiveData<Paginated<OrderItemBean>>()

    val pageSuccess: LiveData<Paginated<OrderItemBean>> get() = _pageSuccess
    /**
     * pay_type is forwarded unchanged with the page number. Since the LiveData holds one Paginated
     * value, a screen that shows several pages must keep the earlier pages itself.
     */
    fun page(page: Int, pay_type: Int): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            handleRequest(
                source.orderPage(page, pay_type),
                _pageSuccess
            )
        }
    }

    private val _pendingPayment = MutableLiveData<Order>()
    val pendingPaymentOrder: LiveData<Order> get() = _pendingPayment

    /**
     * serviceId is the only nullable argument and goes to source as it is, null included.
     */
    fun payOrderInfo(
        coachId: Int,
        couponId: Int,
        serviceId: Int?,
        carType: Int,
        addressId: Int,
        cityCode: Int,
        goods : String
    ) = viewModelScope.launch(Dispatchers.IO) {
        handleRequest(
            source.payOrderInfo(coachId, couponId, serviceId, carType, addressId, cityCode,goods),
            _pendingPayment
        )
    }


    // pay 下单
    private val _payOrderSuccess = MutableLiveData<NetworkPayment>()
    val payOrderSuccess: LiveData<NetworkPayment> get() = _payOrderSuccess
    fun pay(
        remark: String,              // 客户留言
        artisanId: String,           // 技师ID
        couponId: Int,               // 用户优惠卷ID
        addressId: Int,                 // 用户地址
        travelType: Int,             // 搭乘类型
        useBalance: Int,                // 是否使用余额
        thirdPartyPayment: Int,            // 支付方式
        startedAt: Long,
        channelId: Int,              // 下单类型
        goods: String,              // 商品id
        cityId: Int              // 城市ID
    ) : Job {
       // The arguments reach source.pay in the declared order, so any reordering here must be
       // matched in that call.
       return viewModelScope.launch (Dispatchers.IO) {
            handleRequest(
                source.pay(remark, artisanId, couponId, addressId, travelType, useBalance,
                    thirdPartyPayment, startedAt, channelId, goods, cityId ),
                _payOrderSuccess
            )
        }
    }


    // behalf 帮他人下单
    private val _behalf = MutableLiveData<OrderId>()
    val behalf: LiveData<OrderId> get() = _behalf
    /**
     * Takes the same arguments as pay except thirdPartyPayment. Its result is an OrderId rather
     * than a NetworkPayment, so it arrives on behalf and not on payOrderSuccess.
     */
    fun behalfPay(
        remark: String,              // 客户留言
        artisanId: String,           // 技师ID
        couponId: Int,               // 用户优惠卷ID
        addressId: Int,                 // 用户地址
        travelType: Int,             // 搭乘类型
        useBalance: Int,                // 是否使用余额
        startedAt: Long,
        channelId: Int,              // 下单类型
        goods: String,              // 商品id
        cityId: Int     // 城市ID
    ) : Job {
        return viewModelScope.launch (Dispatchers.IO){
            handleRequest(
            source.behalfPay(remark, artisanId, couponId, addressId, travelType, useBalance,
                startedAt, channelId, goods, cityId ),
                _behalf
            )
        }
    }

    // 订单ID 重新支付
    private val _rePayOrderSuccess = MutableLiveData<NetworkPayment>()
    val rePayOrderSuccess: LiveData<NetworkPayment> get() = _rePayOrderSuccess
    fun rePay(
        orderId : Int,
        isBalance : Int,
        paymentType :Int,
    ): Job {
        // Pays again for an existing order by its id. The result has the same NetworkPayment type
        // as pay but is delivered on rePayOrderSuccess.
        return viewModelScope.launch(Dispatchers.IO) {
            handleRequest(
                source.rePay(orderId, isBalance, paymentType),
                _rePayOrderSuccess
            )
        }
    }


    // uploadFile
    fun uploadFile(context: Context, files: List<FileBean>, callBack: ((remoteFiles: List<UploadInfoBean>) -> Unit)? = null): Job {
        return viewModelScope.launch (Dispatchers.IO){
            // The context and file list are handed to source unchanged, and the upload runs on
            // Dispatchers.IO.
            val result = source.uploadFiles(context, files)
            // On Err the callback is skipped and no LiveData is set. A null callback means a
            // successful upload is also reported nowhere.
            if (result is Ok) {
                // The callback runs on the main thread, so it may touch views.
                withContext(Dispatchers.Main) { callBack?.invoke(result.value) }
            }
        }
    }

    // refundOrder
    private val _refundOrder = MutableLiveData<Int>()
    val refundOrder: LiveData<Int> get() = _refundOrder
    fun refundOrder(request: RequestOrderRefund): Job {
        // The caller builds the RequestOrderRefund, and it is sent as is. The Int result goes to
        // refundOrder.
        return viewModelScope.launch (Dispatchers.IO){
            handleRequest(
                source.refundOrder(request),
                _refundOrder
            )
        }
    }

    // getUserInfo
    private val _getUserInfoSuccess = MutableLiveData<UserInfoBean>()
    val getUserInfoSuccess: LiveData<UserInfoBean> get() = _getUserInfoSuccess

    fun getUserInfo() : Job {
        return viewModelScope.launch(Dispatchers.IO) {
            handleRequest(
                source.getUserInfo(),
                _getUserInfoSuccess
            )
        }
    }

    private val _coupons = MutableLiveData<List<Coupon>>()
    val coupons: LiveData<List<Coupon>> get() = _coupons
    fun orderAvailableCoupon(
        page: Int,
        therapistId: Int,
        goods: String
    ) : Job {
        // One call fetches one page of coupons for the given therapist and goods, and each result
        // goes into the single coupons value.
        return viewModelScope.launch (Dispatchers.IO){
            handleRequest(
                source.orderAvailableCoupon(page, therapistId, goods),
                _coupons
            )
        }
    }

    private val _complete = MutableLiveData<Any>()
    val complete : LiveData<Any> get() = _complete
    fun completeOrder(orderId: Int)  {
        // Uses the tryLaunch extension from the base package instead of launch. The method returns
        // Unit, so unlike the other order actions the caller gets no Job.
        viewModelScope.tryLaunch(Dispatchers.IO){
            handleRequest(
                source.completeOrder(orderId),
                _complete
            )
        }
    }
}
