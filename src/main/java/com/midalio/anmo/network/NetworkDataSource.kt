/*
 * Declares the app's network contract as suspend functions, one per remote operation, so every
 * call must be made from a coroutine. All but uploadFile return a Result whose success side holds
 * a parsed entity and whose error side holds a Failure, so callers branch on the outcome. Several
 * calls share argument shapes: paged lists take a page number, positions travel as lng and lat
 * strings, and the order flow reuses artisan, coupon, address, travel type and city ids across
 * travel, payOrderInfo, pay and behalfPay. uploadFile reports through callbacks instead of a
 * returned value.
 */
package com.midalio.anmo.network

import android.content.Context
import com.github.michaelbull.result.Result
import com.midalio.anmo.network.entities.Appointment
import com.midalio.anmo.network.entities.Feedback
import com.midalio.anmo.network.entities.IncDetails
import com.midalio.anmo.network.entities.InvitationDetails
import com.midalio.anmo.network.entities.InvitationRules
import com.midalio.anmo.network.entities.Invitees
import com.midalio.anmo.network.entities.TherapistDownloadUrl
import com.midalio.anmo.network.entities.artificer.NetworkTherapistComment
import com.midalio.anmo.network.entities.artificer.Therapist
import com.midalio.anmo.network.entities.common.FileBean
import com.midalio.anmo.network.entities.common.NetworkPayment
import com.midalio.anmo.network.entities.common.UploadInfoBean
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
import com.midalio.anmo.network.entities.user.CancelReasonBean
import com.midalio.anmo.network.entities.user.ChargeBill
import com.midalio.anmo.network.entities.user.ChargeSet
import com.midalio.anmo.network.entities.user.CoachInfoBean
import com.midalio.anmo.network.entities.user.Coupon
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
import com.midalio.anmo.network.entities.user.ScoreBill
import com.midalio.anmo.network.entities.user.Tag
import com.midalio.anmo.network.exception.Failure

/**
 * Which implementation answers these calls is chosen in NetworkModule. Default argument values
 * declared here apply to calls made through this interface type, and Kotlin forbids overriding
 * functions from redeclaring them, so changing a default here changes it for every implementation.
 */
interface NetworkDataSource {

     /**
      * promoteId defaults to an empty string when the caller has none. The success type,
      * LoginUserBean, is the same one returned by signInByWechat and signInByOnePass, so all three
      * sign-in paths can feed the same handling.
      */
     suspend fun signIn(phone:String,code:String,promoteId:String = ""): Result<com.midalio.anmo.network.entities.user.LoginUserBean, Failure>

     suspend fun signInByWechat(body:com.midalio.anmo.network.entities.WechatRequest): Result<com.midalio.anmo.network.entities.user.LoginUserBean, Failure>

     suspend fun bindMobile(mobile:String,captcha:String): Result<com.midalio.anmo.network.entities.BindMobile, Failure>

     /**
      * type defaults to 1 when the caller omits it.
      */
     suspend fun sendShortMsg(phone:String, type:Int = 1):Result<com.midalio.anmo.network.entities.user.ShortMsgBean, Failure>

     suspend fun versions(): Result<com.midalio.anmo.network.entities.user.AppVersion, Failure>

     suspend fun homeBanner(): Result<com.midalio.anmo.network.entities.home.HomeBannerBean, Failure>

     /**
      * A Result<Any, Failure> tells the caller only whether the call succeeded or which Failure
      * occurred. The success value has no declared type, and the other Any-returning calls here
      * share this pattern.
      */
     suspend fun logout(): Result<Any, Failure>

     suspend fun getUserInfo(): Result<com.midalio.anmo.network.entities.user.UserInfoBean, Failure>

     suspend fun orderInfo(id: Int): Result<com.midalio.anmo.network.entities.order.OrderItemBean, Failure>

     /**
      * lng and lat travel as strings, as in coachCollectList and the address calls. midalioId is
      * the only nullable filter.
      */
     suspend fun therapists(
          page: Int,
          cityId: Int,
          lng: String,
          lat: String,
          therapistName: String,
          type: Int,
          midalioId: Int?
     ): Result<Paginated<com.midalio.anmo.network.entities.artificer.Therapist>, Failure>

     suspend fun serviceTimes(artisanId: Int): Result<List<ServiceDay>, Failure>

     /**
      * behalfPay takes the same order fields except thirdPartyPayment, and it returns only an
      * OrderId instead of a NetworkPayment. startedAt is a Long, while periods takes its timestamp
      * as an Int, so any value passed between the two must fit in Int range.
      */
     suspend fun pay(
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
     ): Result<NetworkPayment, Failure>

     /**
      * cardId and customPrice both default to null, so a caller passes whichever one applies.
      * payType and cityId have no defaults and come after them, so a caller who skips the first
      * two must use named arguments, for example recharge(customPrice = 50.0, payType = 1, cityId
      * = 3).
      */
     suspend fun recharge(cardId: Int? = null,customPrice:Double? = null,payType:Int,cityId: Int): Result<NetworkPayment, Failure>

     suspend fun defaultAddress(): Result<Address, Failure>

     suspend fun behalfPay(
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
     ): Result<OrderId, Failure>

     /**
      * Takes the payment choice for an existing orderId as two Int flags and returns a new
      * NetworkPayment for it.
      */
     suspend fun rePay(orderId: Int, isBalance: Int, paymentType: Int): Result<NetworkPayment, Failure>

     /**
      * pay_type keeps its snake_case spelling, and callers using named arguments must write it
      * that way.
      */
     suspend fun orderPage(page: Int, pay_type: Int): Result<Paginated<OrderItemBean>, Failure>

     /**
      * invitationCode defaults to an empty string, matching how promoteId is handled in signIn.
      */
     suspend fun signInByOnePass(phoneToken: String, accessToken: String,invitationCode:String = ""): Result<com.midalio.anmo.network.entities.user.LoginUserBean, Failure>

     suspend fun workCities(): Result<List<NetworkWorkCity>, Failure>

     suspend fun serviceInfo(id: Int): Result<HomeDetailsBean, Failure>

     suspend fun cancelOrder(id: Int): Result<Any, Failure>

     suspend fun delOrder(id: Int): Result<Any, Failure>

     suspend fun checkSmsCode(phone: String, code: String): Result<String, Failure>

     /**
      * The therapist ids arrive as a single String, not a list, so the caller must join them in
      * the form the implementation expects.
      */
     suspend fun appointments(therapistIds: String): Result<List<Appointment>, Failure>

     suspend fun refundOrder(request: RequestOrderRefund): Result<Int, Failure>

     /**
      * serviceId is the only nullable argument. This call takes cityCode, while pay, behalfPay and
      * travel take cityId.
      */
     suspend fun payOrderInfo(
          coachId: Int,
          couponId: Int,
          serviceId: Int?,
          carType: Int,
          addressId: Int,
          cityCode: Int,
          goods: String
     ): Result<Order, Failure>

     suspend fun therapistAppUrl(): Result<TherapistDownloadUrl, Failure>

     suspend fun popularCities(): Result<NetworkPopularCity, Failure>

     suspend fun applyMerchant(city: String, phone: String, wechat: String): Result<Int, Failure>

     /**
      * Takes a page but returns a plain List, unlike addressList, which wraps its page in
      * Paginated.
      */
     suspend fun coupons(status: Int,page: Int): Result<List<Coupon>, Failure>

     /**
      * year and month are Strings here and in pointsBill, but Int? in invitationDetails and
      * invitees, so callers convert between the two forms.
      */
     suspend fun transactionStatement(year: String,month: String,page: Int,limit: Int): Result<List<ChargeBill>, Failure>

     /**
      * Returns Unit and reports only through the failure and callBack lambdas. Both default to
      * null, so a caller that passes neither cannot learn the outcome from this signature. type
      * defaults to "picture". uploadFiles below is the Result-returning form that takes the same
      * context and files.
      */
     suspend fun uploadFile(
          context: Context,
          files: List<FileBean>,
          type: String= "picture",
          failure: ((String) -> Unit)? = null,
          callBack: ((List<UploadInfoBean>) -> Unit)? = null
     )

     suspend fun uploadFiles(context: Context, files: List<FileBean>): Result<List<UploadInfoBean>, Failure>

     suspend fun addressList(page: Int): Result<Paginated<Address>, Failure>

     suspend fun addressInfo(id: Int): Result<Address, Failure>

     suspend fun refundOrderList(
          page: Int,
          status: Int
     ): Result<RefundOrderBean, Failure>

     suspend fun refundOrderInfo(id: Int): Result<AfterSalesDetails, Failure>

     suspend fun cancelRefundOrder(id: Int): Result<Int, Failure>

     suspend fun incomeRecords(): Result<NetworkIncomeRecords, Failure>

     suspend fun withdrawCards(): Result<List<NetworkWithdrawCard>, Failure>

     /**
      * The amount is a Double, as with customPrice in recharge.
      */
     suspend fun withdraw(withdrawTypeId: Int,customPrice: Double): Result<Any, Failure>

     suspend fun deleteWithdrawType(id: Int): Result<Any, Failure>

     suspend fun laBleList(): Result<List<Tag>, Failure>

     suspend fun applyCoach(request: RequestArtisanApply): Result<Any, Failure>

     /**
      * timestamp is an Int here, while travel, pay and supportBusAndSubway take Long timestamps.
      */
     suspend fun periods(artisanId: Int,timestamp: Int): Result<List<ServicePeriod>,Failure>

     suspend fun coachInfo(id: Int): Result<Therapist, Failure>

     suspend fun addCollect(artisanId: Int): Result<Any, Failure>

     suspend fun coachCollectList(page: Int,lng: String,lat: String): Result<Paginated<Therapist>, Failure>

     suspend fun chargeConfig(): Result<List<ChargeSet>, Failure>

     suspend fun checkPassword(password: String): Result<String, Failure>

     suspend fun changePassword(password: String, newPassword: String): Result<String, Failure>

     suspend fun feedbacks(): Result<List<Feedback>, Failure>

     suspend fun feedback(text: String, phone: String, images: String): Result<Int, Failure>

     suspend fun hasAdolescent(): Result<Boolean, Failure>

     suspend fun changeAva(avatarUrl:String): Result<Any, Failure>

     suspend fun changeNick(nickName:String): Result<Any, Failure>

     suspend fun removeCoupon(couponId: Int): Result<Any, Failure>

     suspend fun deleteAddress(id: Int): Result<Int, Failure>

     /**
      * Unlike addAddress, this requires status, returns an Int instead of an Address, and names
      * the detail field addressInfo rather than detailAddress. The trailing comma after status is
      * legal Kotlin.
      */
     suspend fun updateAddress(
          id: Int,
          userName: String,
          mobile: String,
          address: String,
          lng: String,
          lat: String,
          addressInfo: String,
          sex: Int,status:Int,
     ): Result<Int, Failure>

     /**
      * status defaults to 0 when the caller omits it.
      */
     suspend fun addAddress(
          userName: String,
          mobile: String,
          address: String,
          lng: String,
          lat: String,
          detailAddress: String,
          sex: Int,
          status: Int = 0
     ): Result<Address, Failure>

     suspend fun coachServiceList(artisanId: Int): Result<ServiceListBean, Failure>

     suspend fun coachCommentList(artisanId: Int,page: Int): Result<Paginated<NetworkTherapistComment>, Failure>

     suspend fun newCouponList(): Result<List<Coupon>, Failure>

     suspend fun defaultWithdrawCard(): Result<NetworkWithdrawCard, Failure>

     suspend fun delCollect(artisanId: Int): Result<Any, Failure>

     suspend fun addComment(comment: RequestOrderComment): Result<Any, Failure>

     suspend fun closeAdolescent(): Result<String, Failure>

     /**
      * Takes the same artisan, address, travel type, coupon and city ids that pay later sends,
      * with timestamp as a Long.
      */
     suspend fun travel(
          artisanId: Int,
          addressId: Int,
          travelType: Int,
          couponId: Int,
          timestamp: Long,
          cityId: Int
     ): Result<TravelOverview, Failure>

     suspend fun setDefaultWithdrawCard(id: Int): Result<Any, Failure>

     suspend fun addAdolescent(password: String): Result<String, Failure>

     suspend fun setNewPassword(newPassword: String): Result<String, Failure>

     suspend fun pointsBill(
          year: String,
          month: String,
          page: Int,
          limit: Int
     ): Result<List<ScoreBill>, Failure>

     /**
      * isWork is an Int flag, and the start and end times are passed as Strings.
      */
     suspend fun coachUpdate(
          id: Int,isWork:Int,startTime: String,endTime: String
     ): Result<Any, Failure>

     suspend fun cancelUpgrade(): Result<Any, Failure>

     /**
      * id is nullable, so one call serves both the case with an id and the case without one.
      */
     suspend fun updateWithdrawCard(
          id: Int?,
          name: String,
          bank: String,
          bankBelong:String
     ): Result<Any, Failure>

     suspend fun supportBusAndSubway(timestamp: Long): Result<Boolean, Failure>

     suspend fun messageList(page: Int, limit: Int): Result<List<Message>, Failure>

     suspend fun getPromotionDetail(): Result<PromotionDetailBean, Failure>

     suspend fun incDetails(): Result<IncDetails, Failure>

     suspend fun receiveCoupon(couponId: String): Result<Any, Failure>

     suspend fun massagerForListType(page: Int,sort: String): Result<Paginated<ServiceItemBean>,Failure>

     suspend fun getCoachInfo(): Result<CoachInfoBean,Failure>

     suspend fun invitationRules(): Result<InvitationRules,Failure>

     /**
      * year and month default to null when the caller omits them.
      */
     suspend fun invitationDetails(year: Int? = null,month: Int? = null): Result<List<InvitationDetails>,Failure>

     /**
      * page defaults to 1, and year and month default to null, so invitees() with no arguments
      * asks for the first page with no date filter.
      */
     suspend fun invitees(page: Int = 1,year: Int? = null,month: Int? = null): Result<Paginated<Invitees>,Failure>

     /**
      * goods is a String, in the same form that pay, behalfPay and payOrderInfo take.
      */
     suspend fun orderAvailableCoupon(page: Int, therapistId: Int, goods: String): Result<List<Coupon>, Failure>

     suspend fun promotionCancelReason():  Result<List<CancelReasonBean>, Failure>

     /**
      * id is an Int but reasonId is a String.
      */
     suspend fun promotionCancelApply(id:Int,reasonId:String,remark:String): Result<String,Failure>

     suspend fun unPromotionCancelApply(id:Int):Result<String,Failure>

     suspend fun indexCoach(): Result<Any, Failure>

     suspend fun applyPromotion(request: RequestPromoteApply): Result<NetworkPayment, Failure>

     suspend fun completeOrder(orderId: Int) : Result<Any,Failure>
}
