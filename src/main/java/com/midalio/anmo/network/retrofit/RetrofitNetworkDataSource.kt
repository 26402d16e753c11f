/*
 * Implements NetworkDataSource on top of a Retrofit API proxy. Every method runs one endpoint call
 * inside adapter.request, which returns a Result holding either the NetworkResponse envelope or a
 * Failure. Each method then reshapes only the success side, and failures pass through unchanged.
 * The methods differ in how they unwrap the envelope: some cast the nullable data field straight
 * to the declared type, some assert it with !!, and some substitute a default such as an empty
 * list, 0, false or an empty bean. The password and adolescent-mode calls return the envelope's
 * error text instead of its data, and file uploads send one multipart request per file and report
 * through callbacks on the main thread.
 */
package com.midalio.anmo.network.retrofit

import android.content.Context
import android.text.TextUtils
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.flatMap
import com.github.michaelbull.result.map
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.Appointment
import com.midalio.anmo.network.entities.BindMobile
import com.midalio.anmo.network.entities.Feedback
import com.midalio.anmo.network.entities.IncDetails
import com.midalio.anmo.network.entities.InvitationDetails
import com.midalio.anmo.network.entities.InvitationRules
import com.midalio.anmo.network.entities.Invitees
import com.midalio.anmo.network.entities.NetworkResponse
import com.midalio.anmo.network.entities.TherapistDownloadUrl
import com.midalio.anmo.network.entities.WechatRequest
import com.midalio.anmo.network.entities.artificer.NetworkTherapistComment
import com.midalio.anmo.network.entities.artificer.Therapist
import com.midalio.anmo.network.entities.common.FileBean
import com.midalio.anmo.network.entities.common.NetworkPayment
import com.midalio.anmo.network.entities.common.UploadInfoBean
import com.midalio.anmo.network.entities.home.HomeBannerBean
import com.midalio.anmo.network.entities.home.HomeDetailsBean
import com.midalio.anmo.network.entities.home.ServiceItemBean
import com.midalio.anmo.network.entities.home.ServiceListBean
import com.midalio.anmo.network.entities.order.Order
import com.midalio.anmo.network.entities.order.OrderId
import com.midalio.anmo.network.entities.order.OrderItemBean
import com.midalio.anmo.network.entities.order.RequestOrderComment
import com.midalio.anmo.network.entities.order.RequestOrderRefund
import com.midalio.anmo.network.entities.order.ServiceDay
import com.midalio.anmo.network.entities.order.ServicePeriod
import com.midalio.anmo.network.entities.order.TravelOverview
import com.midalio.anmo.network.entities.user.Address
import com.midalio.anmo.network.entities.user.AfterSalesDetails
import com.midalio.anmo.network.entities.user.AppVersion
import com.midalio.anmo.network.entities.user.CancelReasonBean
import com.midalio.anmo.network.entities.user.ChargeBill
import com.midalio.anmo.network.entities.user.ChargeSet
import com.midalio.anmo.network.entities.user.CoachInfoBean
import com.midalio.anmo.network.entities.user.Coupon
import com.midalio.anmo.network.entities.user.LoginUserBean
import com.midalio.anmo.network.entities.user.Message
import com.midalio.anmo.network.entities.user.NetworkIncomeRecords
import com.midalio.anmo.network.entities.user.NetworkPopularCity
import com.midalio.anmo.network.entities.user.NetworkWithdrawCard
import com.midalio.anmo.network.entities.user.NetworkWorkCity
import com.midalio.anmo.network.entities.user.Paginated
import com.midalio.anmo.network.entities.user.PromotionDetailBean
import com.midalio.anmo.network.entities.user.RefundOrderBean
import com.midalio.anmo.network.entities.user.RequestArtisanApply
import com.midalio.anmo.network.entities.user.RequestPromoteApply
import com.midalio.anmo.network.entities.user.RequestRecharge
import com.midalio.anmo.network.entities.user.RequestUpdateWithdrawCard
import com.midalio.anmo.network.entities.user.RequestWithdraw
import com.midalio.anmo.network.entities.user.ScoreBill
import com.midalio.anmo.network.entities.user.ShortMsgBean
import com.midalio.anmo.network.entities.user.Tag
import com.midalio.anmo.network.entities.user.UserInfoBean
import com.midalio.anmo.network.exception.ErrorWithMessage
import com.midalio.anmo.network.exception.Failure
import java.net.URLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit

// Network data source backed by Retrofit. Each call goes through the shared request adapter
// and unwraps the response data on success.
class RetrofitNetworkDataSource @Inject constructor(
    retrofit: Retrofit,
    private val adapter: CallResultAdapter
) : NetworkDataSource {
    /**
     * Built once from the injected Retrofit instance when the class is constructed. Every method
     * below calls through this one proxy, so the interface's annotations decide URLs, HTTP methods
     * and how parameters are encoded.
     */
    private val endpoint = retrofit.create(RetrofitNetworkApi::class.java)

    /**
     * A success is rebuilt around the envelope's data field. The cast to Ok<ShortMsgBean> is not
     * checked at runtime because generics are erased, so a response without data reaches the
     * caller as an Ok holding null. An Err is returned as it came from the adapter.
     */
    override suspend fun sendShortMsg(phone: String, type: Int): Result<ShortMsgBean, Failure> {
        return when (val result = adapter.request { endpoint.captcha(phone, type) }) {
            is Ok -> Ok(result.value.data) as Ok<ShortMsgBean>
            is Err -> result
        }
    }

    override suspend fun signIn(phone: String, code: String, promoteId: String): Result<LoginUserBean, Failure> {
        return when (val result = adapter.request { endpoint.signIn(phone, code, promoteId) }) {
            is Ok -> Ok(result.value.data) as Ok<LoginUserBean>
            is Err -> result
        }
    }

    /**
     * Exchanges the two one-pass tokens plus an invitation code for a LoginUserBean. The result
     * has the same shape as the phone-code and WeChat sign-in paths, so callers can handle all
     * three alike.
     */
    override suspend fun signInByOnePass(
        phoneToken: String,
        accessToken: String,
        invitationCode: String,
    ): Result<LoginUserBean, Failure> {
        return when (val result = adapter.request { endpoint.signInByOnePass(phoneToken, accessToken, invitationCode) }) {
            is Ok -> Ok(result.value.data) as Ok<LoginUserBean>
            is Err -> result
        }
    }

    override suspend fun signInByWechat(body: WechatRequest): Result<LoginUserBean, Failure> {
        return when (val result = adapter.request { endpoint.signInByWechat(body) }) {
            is Ok -> Ok(result.value.data) as Ok<LoginUserBean>
            is Err -> result
        }
    }

    override suspend fun getUserInfo(): Result<UserInfoBean, Failure> {
        return when (val result = adapter.request { endpoint.getUserInfo() }) {
            is Ok -> Ok(result.value.data) as Ok<UserInfoBean>
            is Err -> result
        }
    }

    /**
     * Uses Result.map instead of a when block. map leaves an Err untouched, and the cast on the
     * whole Result only retypes the nullable data as non-null without checking it.
     */
    override suspend fun getCoachInfo(): Result<CoachInfoBean, Failure> =
        adapter.request {
            endpoint.getCoachInfo()
        }.map {
            it.data
        } as Result<CoachInfoBean, Failure>

    //技师空闲排期
    override suspend fun periods(artisanId: Int, timestamp: Int): Result<List<ServicePeriod>, Failure> =
        adapter.request {
            endpoint.periods(artisanId, timestamp)
        }.map {
            // The !! turns a missing data field into a NullPointerException thrown from inside
            // map. The caller then sees an exception rather than an Err, and the same holds for
            // every !! unwrap further down.
            it.data!!
        }

    //技师空闲日期
    override suspend fun serviceTimes(artisanId: Int): Result<List<ServiceDay>, Failure> =
        adapter.request {
            endpoint.dayText(artisanId)
        }.map {
            it.data!!
        }

    //标签列表
    override suspend fun laBleList(): Result<List<Tag>, Failure> =
        adapter.request {
            endpoint.laBleList()
        }.map {
            it.data!!
        }

    //预约详情
    override suspend fun orderInfo(id: Int): Result<OrderItemBean, Failure> =
        adapter.request {
            endpoint.orderInfo(id)
        }.map {
            it.data!!
        }

    //技师详情
    override suspend fun coachInfo(id: Int): Result<Therapist, Failure> =
        adapter.request {
            endpoint.coachInfo(id)
        }.map {
            it.data!!
        }

    /**
     * Result<Any> cannot hold null, so the data is asserted before wrapping. The payload stays
     * opaque to callers, who only learn that the call succeeded.
     */
    override suspend fun addComment(comment: RequestOrderComment): Result<Any, Failure> =
        when (val result = adapter.request { endpoint.addComment(comment) }) {
            is Ok -> Ok(result.value.data!!)
            is Err -> result
        }

    /**
     * The asserted data is converted with toInt, so the caller always receives an Int.
     */
    override suspend fun refundOrder(request: RequestOrderRefund): Result<Int, Failure> =
        when (val result = adapter.request { endpoint.refundOrder(request) }) {
            is Ok -> Ok(result.value.data!!.toInt())
            is Err -> result
        }

    override suspend fun cancelRefundOrder(id: Int): Result<Int, Failure> =
        when (val result = adapter.request { endpoint.cancelRefundOrder(id) }) {
            is Ok -> Ok(result.value.data!!.toInt())
            is Err -> result
        }

    /**
     * Unlike delOrder, which passes the id as a bare argument, this endpoint takes a one-entry map
     * keyed by "id".
     */
    override suspend fun cancelOrder(id: Int): Result<Any, Failure> =
        when (val result = adapter.request { endpoint.cancelOrder(mapOf("id" to id)) }) {
            is Ok -> Ok(result.value.data!!)
            is Err -> result
        }

    override suspend fun delOrder(id: Int): Result<Any, Failure> =
        when (val result = adapter.request { endpoint.delOrder(id) }) {
            is Ok -> Ok(result.value.data!!)
            is Err -> result
        }

    override suspend fun receiveCoupon(couponId: String): Result<Any, Failure> =
        when (val result = adapter.request { endpoint.receiveCoupon(couponId) }) {
            is Ok -> Ok(result.value.data!!)
            is Err -> result
        }

    override suspend fun newCouponList(): Result<List<Coupon>, Failure> {
        return when (val r = adapter.request { endpoint.newCouponList() }) {
            is Ok -> Ok(r.value.data!!)
            is Err -> r
        }
    }

    /**
     * All eleven arguments are forwarded by position, so the order here must match the endpoint's
     * parameter order. Many of them are Int, so swapping two of them would still compile.
     */
    override suspend fun pay(
        remark: String,
        artisanId: String,
        couponId: Int,
        addressId: Int,
        travelType: Int,
        useBalance: Int,
        thirdPartyPayment: Int,
        startedAt: Long,
        channelId: Int,
        goods: String,
        cityId: Int
    ): Result<NetworkPayment, Failure> {
        return when (val r = adapter.request {
            endpoint.pay(
                remark, artisanId, couponId,
                addressId, travelType, useBalance,
                thirdPartyPayment, startedAt, channelId, goods, cityId
            )
        }) {
            is Ok -> Ok(r.value.data) as Ok<NetworkPayment>
            is Err -> r
        }
    }

    /**
     * Takes the same arguments as pay minus thirdPartyPayment. The result is only the created
     * order's id rather than payment parameters.
     */
    override suspend fun behalfPay(
        remark: String,
        artisanId: String,
        couponId: Int,
        addressId: Int,
        travelType: Int,
        useBalance: Int,
        startedAt: Long,
        channelId: Int,
        goods: String,
        cityId: Int
    ): Result<OrderId, Failure> {
        return when (val r = adapter.request {
            endpoint.behalfPay(
                remark, artisanId, couponId,
                addressId, travelType, useBalance, startedAt, channelId, goods, cityId
            )
        }) {
            is Ok -> Ok(r.value.data) as Ok<OrderId>
            is Err -> r
        }
    }

    /**
     * The three values are sent as a map, and its keys id, is_balance and payment_type are the
     * names that reach the request. Renaming a key therefore changes what is sent.
     */
    override suspend fun rePay(
        orderId: Int,
        isBalance: Int,
        paymentType: Int
    ): Result<NetworkPayment, Failure> {
        return when (val r = adapter.request {
            endpoint.rePay(
                mapOf(
                    "id" to orderId,
                    "is_balance" to isBalance,
                    "payment_type" to paymentType
                )
            )
        }) {
            is Ok -> Ok(r.value.data) as Ok<NetworkPayment>
            is Err -> r
        }
    }

    /**
     * serviceId is the only nullable argument and is passed through as null when absent. The
     * returned order preview is asserted non-null.
     */
    override suspend fun payOrderInfo(
        coachId: Int,
        couponId: Int,
        serviceId: Int?,
        carType: Int,
        addressId: Int,
        cityCode: Int,
        goods: String
    ): Result<Order, Failure> = adapter.request {
        endpoint.payOrderInfo(coachId, couponId, serviceId, carType, addressId, cityCode, goods)
    }.map {
        it.data!!
    }

    override suspend fun coachServiceList(artisanId:Int): Result<ServiceListBean, Failure> = adapter.request {
        endpoint.coachServiceList(artisanId)
    }.map {
        it.data!!
    }

    override suspend fun coachCommentList(
        artisanId: Int,
        page: Int
    ): Result<Paginated<NetworkTherapistComment>, Failure> = adapter.request {
        endpoint.coachCommentList(artisanId,page)
    }.map {
        it.data!!
    }

    override suspend fun serviceInfo(id: Int): Result<HomeDetailsBean, Failure>  = adapter.request {
        endpoint.serviceInfo(id)
    }.map {
        it.data!!
    }

    override suspend fun delCollect(artisanId: Int): Result<Any, Failure>  = adapter.request {
        endpoint.delCollect(artisanId)
    }.map {
        it.data!!
    }

    override suspend fun addCollect(artisanId: Int) = adapter
        .request { endpoint.addCollect(artisanId) }
        .map { it.data!! }

    override suspend fun orderPage(page: Int, pay_type: Int) = adapter
        .request { endpoint.orderPage(page, pay_type) }
        .map { it.data!! }

    /**
     * The envelope's data is itself a paginated wrapper. Only its inner data list is returned, so
     * the paging fields are dropped.
     */
    override suspend fun orderAvailableCoupon(
        page: Int,
        therapistId: Int,
        goods: String,
    ) = adapter
        .request {
            endpoint.orderAvailableCoupon(
                page, therapistId, goods
            )
        }
        .map { it.data!!.data }

    /**
     * A missing banner payload becomes a default-constructed HomeBannerBean, so null data never
     * causes a failure here.
     */
    override suspend fun homeBanner() = adapter
        .request { endpoint.homeBanner() }
        .map { it.data ?: HomeBannerBean() }

    /**
     * midalioId is nullable and forwarded as given. All other filters are passed by position in
     * the endpoint's order.
     */
    override suspend fun therapists(
        page: Int,
        cityId: Int,
        lng: String,
        lat: String,
        therapistName: String,
        type: Int,
        midalioId: Int?,
    ) = adapter
        .request {
            endpoint.therapists(
                page,
                cityId,
                lng,
                lat,
                therapistName,
                type,
                midalioId,
            )
        }
        .map { it.data!! }

    override suspend fun massagerForListType(
        page: Int, sort: String
    ): Result<Paginated<ServiceItemBean>, Failure> {
        return adapter.request { endpoint.massagerForListType(page, sort) }.map {
            it.data!!
        }
    }

    /**
     * This call and the password calls below return the envelope's error text instead of its data,
     * or an empty string when that text is null. The Result is Ok whenever adapter.request
     * succeeds, so callers must read the string to see what the server reported.
     */
    override suspend fun closeAdolescent(): Result<String, Failure> {
        return adapter.request { endpoint.closeAdolescent() }.map { it.error ?: "" }
    }

    override suspend fun addAdolescent(password: String): Result<String, Failure> {
        return adapter.request { endpoint.addAdolescent(password) }.map {
            it.error ?: ""
        }
    }

    override suspend fun checkPassword(password: String): Result<String, Failure> {
        return adapter.request { endpoint.checkPassword(password) }.map {
            it.error ?: ""
        }
    }

    override suspend fun changePassword(
        password: String, newPassword: String
    ): Result<String, Failure> {
        return adapter.request { endpoint.changePassword(password, newPassword) }.map {
            it.error ?: ""
        }
    }

    override suspend fun setNewPassword(newPassword: String): Result<String, Failure> {
        return adapter.request { endpoint.setNewPassword(newPassword) }.map {
            it.error ?: ""
        }
    }

    /**
     * Follows the same error-text convention, written as a when block: the Ok holds the error
     * string, or an empty string when there is none.
     */
    override suspend fun checkSmsCode(
        phone: String,
        code: String
    ): Result<String, Failure> {
        return when (val result = adapter.request { endpoint.checkSmsCode(phone, code) }) {
            is Ok -> result.value.error?.let { Ok(it) }?: Ok("")
            is Err -> result
        }
    }

    /**
     * A null data field is read as false, so only an explicit true from the server reports the
     * mode as set.
     */
    override suspend fun hasAdolescent(): Result<Boolean, Failure> {
        return when (val result = adapter.request { endpoint.hasAdolescent() }) {
            is Ok -> result.value.data?.let { Ok(it) }?: Ok(false)
            is Err -> result
        }
    }

    override suspend fun applyPromotion(request: RequestPromoteApply): Result<NetworkPayment, Failure> {
        return when(val result = adapter.request { endpoint.applyPromotion(request) }) {
            is Ok -> Ok(result.value.data) as Ok<NetworkPayment>
            is Err -> result
        }
    }

    override suspend fun getPromotionDetail(): Result<PromotionDetailBean, Failure> {
        return when(val result = adapter.request { endpoint.getPromotionDetail() }) {
            is Ok -> Ok(result.value.data) as Ok<PromotionDetailBean>
            is Err -> result
        }
    }

    override suspend fun promotionCancelReason(): Result<List<CancelReasonBean>, Failure> {
        return when (val result = adapter.request { endpoint.promotionCancelReason() }) {
            is Ok -> Ok(result.value.data) as Ok<List<CancelReasonBean>>
            is Err -> result
        }
    }

    /**
     * Returns the error text in the same way as checkSmsCode. Note that reasonId is sent as a
     * String while id is an Int.
     */
    override suspend fun promotionCancelApply(
        id: Int,
        reasonId: String,
        remark: String
    ): Result<String, Failure> {
        return when(val result = adapter.request { endpoint.promotionCancelApply(id, reasonId, remark) }) {
            is Ok -> result.value.error?.let { Ok(it) }?: Ok("")
            is Err -> result
        }
    }

    /**
     * orEmpty gives the same empty-string fallback as the ?: "" used in the methods above.
     */
    override suspend fun unPromotionCancelApply(id: Int): Result<String, Failure> =
        adapter.request { endpoint.unPromotionCancelApply(id) }.map { it.error.orEmpty() }


    /**
     * Runs the whole upload loop on the IO dispatcher. The helper switches to Main only to invoke
     * failure and callBack, so file reading and network calls stay off the main thread while the
     * callbacks run on it.
     */
    override suspend fun uploadFile(
        context: Context,
        files: List<FileBean>,
        type: String,
        failure: ((errorMsg: String) -> Unit)?,
        callBack: ((data: List<UploadInfoBean>) -> Unit)?
    ) = withContext(Dispatchers.IO) {
        uploadFiles(files, type, callBack, failure)
    }

    /**
     * map keeps the nullable data, and the outer cast only retypes the Result. An Ok may therefore
     * hold null even though the declared type is Any.
     */
    override suspend fun changeAva(avatarUrl: String): Result<Any, Failure> =
        adapter.request { endpoint.changeAva(avatarUrl) }.map { it.data } as Result<Any, Failure>

    override suspend fun logout(): Result<Any, Failure> =
        adapter.request { endpoint.logout() }.map { it.data } as Result<Any, Failure>

    override suspend fun changeNick(nickName: String): Result<Any, Failure> =
        adapter.request { endpoint.changeNick(nickName) }.map { it.data } as Result<Any, Failure>

    // The charge settings come back paginated; only the item list is handed on
    override suspend fun chargeConfig(): Result<List<ChargeSet>, Failure> =
        adapter.request { endpoint.chargeConfig() }.map {
            // orEmpty covers both a missing page and a missing list, so both yield an empty list
            // instead of null.
            it.data?.data.orEmpty()
        }

    override suspend fun indexCoach(): Result<Any, Failure> =
        adapter.request { endpoint.indexCoach() }.map { it.data } as Result<Any, Failure>

    /**
     * Uses the same unchecked-cast unwrapping as the other detail calls, written with a separate
     * res variable.
     */
    override suspend fun addressInfo(id: Int): Result<Address, Failure> {
        val res = adapter.request {
            endpoint.addressInfo(id)
        }
        return when (res) {
            is Ok -> {
                val data = res.value.data
                Ok(data) as Ok<Address>
            }
            is Err -> res
        }
    }

    /**
     * The saved address returned by the server is asserted non-null before wrapping.
     */
    override suspend fun addAddress(
        userName: String,
        mobile: String,
        address: String,
        lng: String,
        lat: String,
        detailAddress: String,
        sex: Int,
        status: Int
    ): Result<Address, Failure> {
        val res = adapter.request {
            endpoint.addAddress(userName, mobile, address, lng, lat, detailAddress, sex, status)
        }
        return when (res) {
            is Ok -> {
                val data = res.value.data
                val address = data!!
                Ok(address)
            }
            is Err -> res
        }

    }

    /**
     * A missing data field is reported as 0 rather than as a failure. addressInfo is passed in the
     * same position that addAddress uses for detailAddress.
     */
    override suspend fun updateAddress(
        id: Int,
        userName: String,
        mobile: String,
        address: String,
        lng: String,
        lat: String,
        addressInfo: String,
        sex: Int,
        status: Int
    ): Result<Int, Failure> {
        val res = adapter.request {
            endpoint.updateAddress(
                id,
                userName,
                mobile,
                address,
                lng,
                lat,
                addressInfo,
                sex,
                status
            )
        }
        return when (res) {
            is Ok -> {
                val data = res.value.data ?: 0
                Ok(data)
            }
            is Err -> res
        }

    }

    /**
     * As in updateAddress, null data falls back to 0, so the caller cannot tell a null reply from
     * a literal 0.
     */
    override suspend fun deleteAddress(id: Int): Result<Int, Failure> {
        val res = adapter.request {
            endpoint.deleteAddress(id)
        }
        return when (res) {
            is Ok -> {
                val data = res.value.data ?: 0
                Ok(data)
            }
            is Err -> res
        }
    }

    override suspend fun refundOrderList(page: Int, status: Int): Result<RefundOrderBean, Failure> {
        val res = adapter.request {
            endpoint.refundOrderList(page, status)
        }
        return when (res) {
            is Ok -> {
                val data = res.value.data
                Ok(data) as Ok<RefundOrderBean>
            }
            is Err -> res
        }
    }

    /**
     * year and month are sent as strings, and paging is explicit through page and limit. The list
     * is cast without a null check.
     */
    override suspend fun transactionStatement(
        year: String,
        month: String,
        page: Int,
        limit: Int
    ): Result<List<ChargeBill>, Failure> {
        return when (val result = adapter.request { endpoint.transactionStatement(year, month, page, limit) }) {
            is Ok -> Ok(result.value.data) as Ok<List<ChargeBill>>
            is Err -> result
        }
    }

    override suspend fun pointsBill(
        year: String,
        month: String,
        page: Int,
        limit: Int
    ): Result<List<ScoreBill>, Failure> {
        return when (val result = adapter.request { endpoint.pointsBill(year, month, page, limit) }) {
            is Ok -> Ok(result.value.data) as Ok<List<ScoreBill>>
            is Err -> result
        }
    }

    override suspend fun incomeRecords(): Result<NetworkIncomeRecords, Failure> {
        return when (val result = adapter.request { endpoint.incomeRecords() }) {
            is Ok -> Ok(result.value.data) as Ok<NetworkIncomeRecords>
            is Err -> result
        }
    }

    /**
     * cardId and customPrice are both nullable and are packed together with payType and cityId
     * into one RequestRecharge body.
     */
    override suspend fun recharge(
        cardId: Int?,
        customPrice: Double?,
        payType: Int,
        cityId: Int
    ): Result<NetworkPayment, Failure> {
        return when (val result = adapter.request {
            endpoint.recharge(
                RequestRecharge(
                    cardId,
                    customPrice,
                    payType,
                    cityId
                )
            )
        }) {
            is Ok -> Ok(result.value.data) as Ok<NetworkPayment>
            is Err -> result
        }
    }

    /**
     * The custom amount becomes the price field of RequestWithdraw.
     */
    override suspend fun withdraw(
        withdrawTypeId: Int, //提现方式
        customPrice: Double //自定义金额
    ): Result<Any, Failure> {
        return when (val result = adapter.request {
            endpoint.withdraw(
                RequestWithdraw(
                    withdrawTypeId = withdrawTypeId,
                    price = customPrice
                )
            )
        }) {
            is Ok -> Ok(result.value.data) as Ok<Any>
            is Err -> result
        }
    }

    /**
     * The explicit lambda parameter types name each endpoint's envelope type. The Any? envelopes
     * below are cast to Result<Any> without a null check.
     */
    override suspend fun withdrawCards(): Result<List<NetworkWithdrawCard>, Failure> = adapter.request { endpoint.withdrawCards() }
        .map { response: NetworkResponse<List<NetworkWithdrawCard>> -> response.data } as Result<List<NetworkWithdrawCard>, Failure>

    override suspend fun deleteWithdrawType(id: Int): Result<Any, Failure> = adapter.request { endpoint.deleteWithdrawType(id) }
        .map { response: NetworkResponse<Any?> -> response.data } as Result<Any, Failure>

    override suspend fun setDefaultWithdrawCard(id: Int): Result<Any, Failure> = adapter.request { endpoint.setDefaultWithdrawCard(id) }
        .map { response: NetworkResponse<Any?> -> response.data } as Result<Any, Failure>

    /**
     * id may be null and is placed into RequestUpdateWithdrawCard as given, together with the
     * three card fields.
     */
    override suspend fun updateWithdrawCard(
        id: Int?,
        name: String,
        bank: String,
        bankBelong: String
    ): Result<Any, Failure> = adapter.request { endpoint.updateWithdrawCard(RequestUpdateWithdrawCard(id,name,bank,bankBelong)) }
        .map { response: NetworkResponse<Any?> -> response.data } as Result<Any, Failure>

    override suspend fun defaultWithdrawCard(): Result<NetworkWithdrawCard, Failure> = adapter.request { endpoint.defaultWithdrawCard() }
        .map { response: NetworkResponse<NetworkWithdrawCard> -> response.data } as Result<NetworkWithdrawCard, Failure>

    override suspend fun applyCoach(request: RequestArtisanApply): Result<Any, Failure> {
        return when (val result = adapter.request { endpoint.applyCoach(request) }) {
            is Ok -> Ok(result.value.data) as Ok<Any>
            is Err -> result
        }
    }

    /**
     * Null data becomes an empty list, so callers of workCities never receive a null list.
     */
    override suspend fun workCities(): Result<List<NetworkWorkCity>, Failure> {
        return when (val result = adapter.request { endpoint.workCities() }) {
            is Ok -> Ok(result.value.data ?: emptyList())
            is Err -> result
        }
    }

    override suspend fun coachCollectList(page: Int, lng: String, lat: String): Result<Paginated<Therapist>, Failure> {
        return when (val result = adapter.request { endpoint.coachCollectList(page, lng, lat) }) {
            is Ok -> Ok(result.value.data!!)
            is Err -> result
        }
    }

    /**
     * Only the inner list of the paginated data is returned. If the outer data is null, the safe
     * call yields null, and the cast lets it through.
     */
    override suspend fun coupons(status: Int, page: Int): Result<List<Coupon>, Failure> {
        return when (val result = adapter.request { endpoint.coupons(status, page) }) {
            is Ok -> Ok(result.value.data?.data) as Ok<List<Coupon>>
            is Err -> result
        }
    }

    override suspend fun removeCoupon(couponId: Int): Result<Any, Failure> {
        return when (val result = adapter.request { endpoint.removeCoupon(couponId) }) {
            is Ok -> Ok(result.value.data) as Ok<Any>
            is Err -> result
        }
    }

    override suspend fun addressList(page: Int): Result<Paginated<Address>, Failure> {
        return when (val result = adapter.request { endpoint.address(page) }) {
            is Ok -> Ok(result.value.data) as Ok<Paginated<Address>>
            is Err -> result
        }
    }

    override suspend fun popularCities(): Result<NetworkPopularCity, Failure> {
        return when (val response = adapter.request { endpoint.popularCities() }) {
            is Ok -> Ok(response.value.data) as Ok<NetworkPopularCity>
            is Err -> response
        }
    }

    /**
     * Unwraps in the same way as coupons: it drops the paging wrapper, and a missing page becomes
     * an Ok holding null.
     */
    override suspend fun messageList(page: Int, limit: Int): Result<List<Message>, Failure> {
        return when (val response = adapter.request { endpoint.messageList(page, limit) }) {
            is Ok -> Ok(response.value.data?.data) as Ok<List<Message>>
            is Err -> response
        }
    }

    override suspend fun refundOrderInfo(id: Int): Result<AfterSalesDetails, Failure> {
        return when (val response = adapter.request { endpoint.refundOrderInfo(id) }) {
            is Ok -> Ok(response.value.data) as Ok<AfterSalesDetails>
            is Err -> response
        }
    }

    override suspend fun coachUpdate(
        id: Int,
        isWork: Int,
        startTime: String,
        endTime: String
    ): Result<Any, Failure> {
        return when (val response = adapter.request { endpoint.coachUpdate(id, isWork, startTime, endTime) }) {
            is Ok -> Ok(response.value.data) as Ok<Any>
            is Err -> response
        }
    }

    /**
     * The six arguments are forwarded by position. timestamp is a Long while the ids are Int, so
     * only same-typed swaps among the ids would compile.
     */
    override suspend fun travel(
        artisanId: Int,
        addressId: Int,
        travelType: Int,
        couponId: Int,
        timestamp: Long,
        cityId: Int
    ): Result<TravelOverview, Failure> {
        return when (val response = adapter.request {
            endpoint.travel(artisanId, addressId, travelType, couponId, timestamp, cityId)
        }) {
            is Ok -> Ok(response.value.data) as Ok<TravelOverview>
            is Err -> response
        }
    }

    /**
     * flatMap with a lambda that always returns Ok behaves like map here, because it never turns a
     * success into an Err.
     */
    override suspend fun defaultAddress(): Result<Address, Failure> {
        return adapter.request {
            endpoint.defaultAddress()
        }.flatMap {
            Ok(it.data) as Ok<Address>
        }
    }

    /**
     * Any data value other than 1, including a missing one, yields false.
     */
    override suspend fun supportBusAndSubway(timestamp: Long): Result<Boolean, Failure> {
        return adapter.request {
            endpoint.supportBusAndSubway(timestamp)
        }.flatMap {
            // The server reports support as the integer 1
            Ok(it.data == 1)
        }
    }

    /**
     * The version payload is asserted non-null. A missing payload throws from inside flatMap
     * instead of producing an Err.
     */
    override suspend fun versions(): Result<AppVersion, Failure> {
        return adapter.request {
            endpoint.versions()
        }.flatMap {
            val data = it.data!!
            Ok(data)
        }
    }

    override suspend fun cancelUpgrade(): Result<Any, Failure> {
        return adapter.request {
            endpoint.cancelUpgrade()
        }.flatMap {
            Ok(it.data) as Ok<Any>
        }
    }

    /**
     * therapistIds is sent as one string, and null data becomes an empty list.
     */
    override suspend fun appointments(
        therapistIds: String
    ): Result<List<Appointment>, Failure> {
        return adapter.request { endpoint.appointments(therapistIds) }
            .flatMap { Ok(it.data ?: emptyList()) }
    }

    override suspend fun bindMobile(mobile: String, captcha: String):Result<BindMobile, Failure>{
        return adapter.request { endpoint.bindMobile(mobile,captcha) }
            .flatMap {
                val data = it.data
                Ok(data) as Ok<BindMobile>
            }
    }

    /**
     * A missing data field is reported as 1, whereas updateAddress and deleteAddress fall back to
     * 0. images is passed as a single string.
     */
    override suspend fun feedback(
        text: String,
        phone: String,
        images: String
    ): Result<Int, Failure> {
        return when (val request = adapter.request { endpoint.feedback(text, phone, images) }) {
            is Ok -> {
                Ok(request.value.data ?: 1)
            }

            is Err -> request
        }
    }

    override suspend fun feedbacks(): Result<List<Feedback>, Failure> {
        return when (val request = adapter.request { endpoint.feedbacks() }) {
            is Ok -> {
                Ok(request.value.data ?: emptyList())
            }

            is Err -> request
        }
    }

    override suspend fun invitationRules(): Result<InvitationRules, Failure> {
        return when (val request = adapter.request { endpoint.invitationRules() }) {
            is Ok -> {
                Ok(request.value.data!!)
            }

            is Err -> request
        }
    }

    /**
     * year and month are nullable and forwarded as given, nulls included. The resulting list is
     * asserted non-null.
     */
    override suspend fun invitationDetails(
        year: Int?,
        month: Int?
    ): Result<List<InvitationDetails>, Failure> {
        return when (val request = adapter.request { endpoint.invitationDetails(year, month) }) {
            is Ok -> {
                Ok(request.value.data!!)
            }

            is Err -> request
        }
    }

    override suspend fun invitees(
        page: Int,
        year: Int?,
        month: Int?
    ): Result<Paginated<Invitees>, Failure> {
        return when (val request = adapter.request { endpoint.invitees(page, year, month) }) {
            is Ok -> {
                Ok(request.value.data!!)
            }

            is Err -> request
        }
    }

    override suspend fun therapistAppUrl(): Result<TherapistDownloadUrl, Failure> {
        return adapter.request { endpoint.therapistAppUrl() }
            .map { it.data!! }
    }

    override suspend fun incDetails(): Result<IncDetails, Failure> {
        return adapter.request { endpoint.incDetails() }
            .map { it.data!! }
    }

    /**
     * The asserted data is converted with toInt, as in refundOrder.
     */
    override suspend fun applyMerchant(city: String, phone: String, wechat: String): Result<Int, Failure> {
        return adapter.request { endpoint.applyMerchant(city, phone, wechat) }
            .map { it.data!!.toInt() }
    }

    override suspend fun completeOrder(orderId: Int): Result<Any, Failure> {
        // Order status 7 marks the order as completed; all other update fields keep their defaults.
        return adapter.request { endpoint.updateOrder(orderId, 7) }
            .map { it.data!! }
    }

    /**
     * Collects the callback outcome into a local Result. This works because the helper awaits each
     * upload and runs the callbacks inside withContext before returning, so uploaded is final when
     * it is read. If some files succeed and one fails, callBack runs before failure, so the Err
     * overwrites the Ok. Unlike uploadFile, this runs on the caller's dispatcher.
     */
    override suspend fun uploadFiles(context: Context, files: List<FileBean>): Result<List<UploadInfoBean>, Failure> {
        // This initial value is returned unchanged when files is empty, or when every upload
        // succeeds but no bean has an attachment path.
        var uploaded: Result<List<UploadInfoBean>, Failure> = Ok(emptyList())
        // Every upload made through this entry point is tagged with the type "picture".
        uploadFiles(files, "picture", { uploaded = Ok(it); Unit }, { uploaded = Err(ErrorWithMessage(it)); Unit })
        return uploaded
    }

    /**
     * 上传
     */
    private suspend fun uploadFiles(files:  List<FileBean>, type: String,
                                    callBack: ((List<UploadInfoBean>) -> Unit?)?, failure: ((String) -> Unit?)?) {

        // Only beans with a non-empty attachmentPath are kept here. These are what callBack
        // receives.
        val dataList = ArrayList<UploadInfoBean>()
        // Counts answered files, successes and failures alike. It reaches files.size only on the
        // last iteration, so the callbacks run at most once per call.
        var suc = 0
        // Holds the text of the most recent failure, so only one error message survives when
        // several files fail.
        var lastError: String? = null
        for (file in files) {
            // The MIME type is guessed from the file name's extension, for example "image/png" for
            // a .png file. A name the map does not know gives null, which the check below replaces
            // with application/octet-stream.
            var contentType: String? = URLConnection.getFileNameMap().getContentTypeFor(file.file.name)
            if (TextUtils.isEmpty(contentType)) {
                contentType = "application/octet-stream"
            }
            // The !! cannot fail, because the fallback above has already replaced an empty or null
            // type.
            val requestFile = file.file.asRequestBody(contentType!!.toMediaType())
            // Each file goes out as its own multipart part named "file", carrying the file's own
            // name.
            val body = MultipartBody.Part.createFormData("file", file.file.name, requestFile)
            // Uploads run one after another, and each request is awaited before the next file is
            // read.
            when (val net = adapter.request {
                endpoint.uploadFile(body, type)
            }) {
                is Ok -> {
                    val bean = net.value.data
                    suc++
                    if (bean != null && !TextUtils.isEmpty(bean.attachmentPath)) {
                        dataList.add(bean)
                    }
                    // On the last file, the gathered beans are delivered if there are any, and
                    // then a failure recorded for an earlier file is reported. For example, with
                    // three files where the second fails, callBack receives up to two beans and
                    // failure then receives the second file's error.
                    if (suc == files.size) {
                        withContext(Dispatchers.Main) {
                            if(dataList.isNotEmpty())
                                callBack?.invoke(dataList)
                            lastError?.let { failure?.invoke(it) }
                        }
                    }
                }
                is Err -> {
                    val thr = net.error
                    // The Failure is kept as its toString text, because the failure callback takes
                    // a plain string.
                    lastError = thr.toString()
                    suc++
                    if (suc == files.size) {
                        // When the last file itself fails, beans from earlier files are still
                        // delivered first, and then that file's own error is reported.
                        withContext(Dispatchers.Main) {
                            if(dataList.isNotEmpty())
                                callBack?.invoke(dataList)

                            failure?.invoke(thr.toString())
                        }
                    }
                }
            }
        }

    }
}
