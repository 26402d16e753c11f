/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface whose implementation
 * Retrofit generates at runtime from these annotations. Each method is a suspend function, so a
 * coroutine caller awaits the reply. Each method returns a Response that wraps NetworkResponse,
 * which leaves checking the HTTP status and unwrapping the envelope to the caller. Every path is
 * relative to the Retrofit base URL and carries the fixed query parameter i=666, and any @Query
 * values are appended after it. Arguments travel as form fields, as bodies serialized by the
 * configured converter, as query strings, or as a multipart part for uploads.
 */
package com.midalio.anmo.network.retrofit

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
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Holds no state and is obtained through Retrofit.create. Because each return type is Response, a
 * non-2xx status comes back as a Response with a null body and an error body rather than as a
 * thrown HttpException. Transport failures still throw out of the suspend call.
 */
interface RetrofitNetworkApi {

    /**
     * Takes no arguments, so the request's only query parameter is the fixed i=666 in the path.
     */
    @GET("massage/app/IndexUser/checkAppUpdate?i=666")
    suspend fun versions(): Response<NetworkResponse<AppVersion>>

    @POST("massage/app/IndexUser/cancellation?i=666")
    suspend fun logout(): Response<NetworkResponse<Any>>

    /**
     * The payload is typed Any, so no structured data is read from this reply; only the envelope
     * matters to the caller.
     */
    @GET("massage/app/IndexUser/cancleAppUpdate?i=666")
    suspend fun cancelUpgrade(): Response<NetworkResponse<Any>>

    ////////////////////////////////////普通用户API//////////////////////////////////////////////////

    @FormUrlEncoded
    @POST("index/webH5Login?i=666")
    suspend fun signIn(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("invitation_code") invitationCode: String,
    ): Response<NetworkResponse<LoginUserBean>>

    /**
     * All three fields are non-null Strings, so each key is always written to the form, even when
     * its value is an empty string.
     */
    @FormUrlEncoded
    @POST("massage/app/IndexUser/clickLogin?i=666")
    suspend fun signInByOnePass(
        @Field("phone_token") phoneToken: String,
        @Field("access_token") accessToken: String,
        @Field("invitation_code") invitationCode: String,
    ): Response<NetworkResponse<LoginUserBean>>

    /**
     * The Int type is written into the form as its decimal text, for example type=2 is sent as
     * "2".
     */
    @FormUrlEncoded
    @POST("massage/app/IndexUser/sendShortMsg?i=666")
    suspend fun captcha(@Field("phone") phone: String, @Field("type") type: Int): Response<NetworkResponse<ShortMsgBean>>

    /**
     * Sends the id as a form field and gets back a bare Int payload inside the envelope.
     */
    @FormUrlEncoded
    @POST("massage/app/IndexOrder/cancelRefundOrder?i=666")
    suspend fun cancelRefundOrder(@Field("id") id: Int): Response<NetworkResponse<Int>>

    @POST("index/appLogin?i=666")
    suspend fun signInByWechat(@Body body: WechatRequest): Response<NetworkResponse<LoginUserBean>>

    /**
     * The Kotlin parameter names differ from the wire keys: mobile is sent as phone and captcha is
     * sent as short_code.
     */
    @FormUrlEncoded
    @POST("massage/app/IndexUser/bindUserPhone?i=666")
    suspend fun bindMobile(@Field("phone") mobile: String, @Field("short_code") captcha: String): Response<NetworkResponse<BindMobile>>

    /**
     * A parameterless GET whose payload is deserialized into HomeBannerBean.
     */
    @GET("massage/app/Index/index?i=666")
    suspend fun homeBanner(): Response<NetworkResponse<HomeBannerBean>>

    /**
     * appeal_img takes a single String, so several images must already be joined into one value by
     * the caller before this call.
     */
    @FormUrlEncoded
    @POST("massage/app/IndexUser/addAppeal?i=666")
    suspend fun feedback(
        @Field("appeal_text") text: String,
        @Field("appeal_phone") phone: String,
        @Field("appeal_img") images: String
    ): Response<NetworkResponse<Int>>

    /**
     * Both query values have defaults, so feedbacks() requests appealList?i=666&page=1&limit=100.
     * It returns a plain List, not a Paginated wrapper.
     */
    @GET("massage/app/IndexUser/appealList?i=666")
    suspend fun feedbacks(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 100
    ): Response<NetworkResponse<List<Feedback>>>

    /**
     * The Kotlin parameter keeps the wire name pay_type. The page and pay_type values are appended
     * after the fixed i=666.
     */
    @GET("massage/app/IndexOrder/orderList?i=666")
    suspend fun orderPage(@Query("page") page: Int,@Query("pay_type") pay_type: Int): Response<NetworkResponse<Paginated<OrderItemBean>>>

    @FormUrlEncoded
    @POST("massage/app/IndexOrder/delOrder?i=666")
    suspend fun delOrder(@Field("id") id: Int): Response<NetworkResponse<Any>>

    /**
     * Both status and page are required, and the reply is a Paginated list of Coupon for that
     * page.
     */
    @GET("massage/app/IndexUser/userCouponList?i=666")
    suspend fun coupons(
        @Query("status") status: Int,
        @Query("page") page: Int
    ): Response<NetworkResponse<Paginated<Coupon>>>

    @FormUrlEncoded
    @POST("massage/app/IndexUser/couponDel?i=666")
    suspend fun removeCoupon(@Field("coupon_id") couponId: Int): Response<NetworkResponse<Any>>

    /**
     * The path fixes page=1 and limit=5000, so one request fetches up to 5000 entries and the
     * caller has no paging to control.
     */
    @GET("massage/app/IndexBalance/cardList?i=666&page=1&limit=5000")
    suspend fun chargeConfig(): Response<NetworkResponse<Paginated<ChargeSet>>>

    /**
     * Fetches a single order by id. It shares the OrderItemBean type with the list rows returned
     * by orderPage.
     */
    @GET("massage/app/IndexOrder/orderInfo?i=666")
    suspend fun orderInfo(@Query("id") id: Int): Response<NetworkResponse<OrderItemBean>>

    /**
     * year and month are Strings sent verbatim, so the caller decides their formatting. The reply
     * is a plain List, so no page metadata comes back even though page and limit are sent.
     */
    @GET("massage/app/IndexBalance/pointsBill?i=666")
    suspend fun pointsBill(
        @Query("year") year: String,
        @Query("month") month: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Response<NetworkResponse<List<ScoreBill>>>

    /**
     * Takes the same four query values as pointsBill but against a different path, and the rows
     * are deserialized as ChargeBill.
     */
    @GET("massage/app/IndexBalance/transactionStatement?i=666")
    suspend fun transactionStatement(
        @Query("year") year: String,
        @Query("month") month: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Response<NetworkResponse<List<ChargeBill>>>

    /**
     * limit defaults to 100, so a call with only page and sort asks for pages of 100 items.
     */
    @GET("massage/app/Index/serviceList?i=666")
    suspend fun massagerForListType(
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("limit") limit: Int = 100
    ): Response<NetworkResponse<Paginated<ServiceItemBean>>>

    @GET("massage/app/Index/serviceCoachList?i=666")
    suspend fun therapists(
        @Query("page") page: Int,
        @Query("city_id") cityId: Int,
        @Query("lng") lng: String,
        @Query("lat") lat: String,
        @Query("coach_name") therapistName: String,
        @Query("type") type: Int,
        @Query("ser_id") midalioId: Int? = null,
        @Query("limit") limit: Int = 10
    ): Response<NetworkResponse<Paginated<Therapist>>>

    @GET("massage/app/Index/serviceInfo?i=666")
    suspend fun serviceInfo(@Query("id") id: Int): Response<NetworkResponse<HomeDetailsBean>>

    @GET("massage/app/Index/coachInfo?i=666")
    suspend fun coachInfo(@Query("id") id: Int): Response<NetworkResponse<Therapist>>

    /**
     * All ids travel in one String under the key coachIds, so a caller asking about several
     * therapists must join them into that single value.
     */
    @GET("massage/app/Index/coachNearTime?i=666")
    suspend fun appointments(@Query("coachIds") therapistIds: String): Response<NetworkResponse<List<Appointment>>>

    @GET("massage/app/IndexOrder/lableList?i=666")
    suspend fun laBleList(): Response<NetworkResponse<List<Tag>>>

    /**
     * Unlike the userCouponList call in coupons, this call takes no paging arguments and returns a
     * plain List.
     */
    @GET("massage/app/Index/couponList?i=666")
    suspend fun newCouponList():
            Response<NetworkResponse<List<Coupon>>>

    /**
     * couponId is sent as form text under coupon_id. It is typed String here, while removeCoupon
     * takes an Int for the same key.
     */
    @FormUrlEncoded
    @POST("massage/app/Index/userGetCoupon?i=666")
    suspend fun receiveCoupon(@Field("coupon_id") couponId: String): Response<NetworkResponse<Any>>

    /**
     * Flags such as is_balance and payment_type are Ints written as form text. start_time is a
     * Long written as its decimal digits. The reply carries the NetworkPayment data used for the
     * payment step.
     */
    @FormUrlEncoded
    @POST("massage/app/IndexOrder/payOrder?i=666")
    suspend fun pay(
        @Field("text") remark: String,
        @Field("coach_id") artisanId: String,
        @Field("coupon_id") couponId: Int,
        @Field("address_id") addressId: Int,
        @Field("car_type") travelType: Int,
        @Field("is_balance") useBalance: Int,
        @Field("payment_type") thirdPartyPayment: Int,
        @Field("start_time") startedAt: Long,
        @Field("channel_id") channelId: Int,
        @Field("goods") goods: String,
        @Field("city_id") cityId: Int
    ): Response<NetworkResponse<NetworkPayment>>

    /**
     * Sends the same form as pay except that it has no payment_type field. It returns an OrderId
     * rather than NetworkPayment data.
     */
    @FormUrlEncoded
    @POST("massage/app/IndexOrder/othersPayNow?i=666")
    suspend fun behalfPay(
        @Field("text") remark: String,
        @Field("coach_id") artisanId: String,
        @Field("coupon_id") couponId: Int,
        @Field("address_id") addressId: Int,
        @Field("car_type") travelType: Int,
        @Field("is_balance") useBalance: Int,
        @Field("start_time") startedAt: Long,
        @Field("channel_id") channelId: Int,
        @Field("goods") goods: String,
        @Field("city_id") cityId: Int
    ): Response<NetworkResponse<OrderId>>

    /**
     * service_time defaults to 0, and because only null values are skipped, "0" is still sent when
     * the caller leaves it out.
     */
    @FormUrlEncoded
    @POST("massage/app/IndexOrder/payOrderCarPrice?i=666")
    suspend fun travel(
        @Field("coach_id") artisanId: Int,
        @Field("address_id") addressId: Int,
        @Field("car_type") travelType: Int,
        @Field("coupon_id") couponId: Int,
        @Field("service_time") timestamp: Long = 0,
        @Field("city_id") cityId: Int
    ): Response<NetworkResponse<TravelOverview>>

    /**
     * serviceId is nullable and goods defaults to null, so either is left out of the query string
     * whenever it is null.
     */
    @GET("massage/app/IndexOrder/payOrderInfo?i=666")
    suspend fun payOrderInfo(
        @Query("coach_id") therapistId: Int,
        @Query("coupon_id") couponId: Int,
        @Query("service_id") serviceId: Int?,
        @Query("car_type") carType: Int,
        @Query("address_id") addressId: Int,
        @Query("city_id") cityId: Int,
        @Query("goods") goods: String? = null
        ): Response<NetworkResponse<Order>>

    /**
     * The map is serialized by the converter exactly as given, so the caller chooses both the key
     * names and the Int values in the body.
     */
    @POST("massage/app/IndexOrder/rePayOrder?i=666")
    suspend fun rePay(@Body request: Map<String, Int>): Response<NetworkResponse<NetworkPayment>>

    /**
     * Sends the password as a form field and returns only the envelope.
     */
    @FormUrlEncoded
    @POST("massage/app/teen/add?i=666")
    suspend fun addAdolescent(@Field("password") password: String): Response<NetworkResponse<Any>>

    /**
     * A POST with no parameters, so its body is empty.
     */
    @POST("massage/app/teen/close?i=666")
    suspend fun closeAdolescent(): Response<NetworkResponse<Any>>

    /**
     * The payload is deserialized straight into a Boolean.
     */
    @GET("massage/app/teen/hasTeen?i=666")
    suspend fun hasAdolescent(): Response<NetworkResponse<Boolean>>

    /**
     * Submits the password as a form field for the server to check, and the outcome is carried by
     * the envelope.
     */
    @FormUrlEncoded
    @POST("massage/app/teen/check?i=666")
    suspend fun checkPassword(@Field("password") password: String): Response<NetworkResponse<Any>>

    /**
     * Sends only new_password. Unlike changePassword, it carries no current password.
     */
    @FormUrlEncoded
    @POST("massage/app/teen/phoneForget?i=666")
    suspend fun setNewPassword(
        @Field("new_password") newPassword: String,
    ): Response<NetworkResponse<Any>>

    /**
     * Sends the current password under password and the replacement under new_password.
     */
    @FormUrlEncoded
    @POST("massage/app/teen/changePwd?i=666")
    suspend fun changePassword(
        @Field("password") password: String,
        @Field("new_password") newPassword: String
    ): Response<NetworkResponse<Any>>

    /**
     * Sends phone and code as form fields to the teen checkSmsCode endpoint.
     */
    @FormUrlEncoded
    @POST("massage/app/teen/checkSmsCode?i=666")
    suspend fun checkSmsCode(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): Response<NetworkResponse<Any>>

    /**
     * All three query values are required. goods is a String, so a list of goods has to be encoded
     * into it by the caller.
     */
    @GET("massage/app/IndexOrder/couponList?i=666")
    suspend fun orderAvailableCoupon(
        @Query("page") page: Int,
        @Query("coach_id") therapistId: Int,
        @Query("goods") goods: String
    ): Response<NetworkResponse<Paginated<Coupon>>>

    /**
     * Like travel, the default 0 is sent as start_time=0 rather than omitted.
     */
    @GET("massage/app/IndexOrder/getIsBus?i=666")
    suspend fun supportBusAndSubway(
        @Query("start_time") timestamp: Long = 0
    ): Response<NetworkResponse<Int>>

    /**
     * The wechat parameter is sent under the wire key wx_code.
     */
    @FormUrlEncoded
    @POST("massage/app/IndexUser/applyStoreSettle?i=666")
    suspend fun applyMerchant(
        @Field("city") city: String,
        @Field("phone") phone: String,
        @Field("wx_code") wechat: String
    ): Response<NetworkResponse<Int>>

    /**
     * The path fixes lat=0 and lng=0, so no caller coordinates reach this request.
     */
    @GET("massage/app/Index/getCity?i=666&lat=0&lng=0")
    suspend fun workCities():
            Response<NetworkResponse<List<NetworkWorkCity>>>

    /**
     * The whole RequestOrderComment becomes the request body through the converter.
     */
    @POST("massage/app/IndexOrder/addComment?i=666")
    suspend fun addComment(
        @Body comment: RequestOrderComment
    ): Response<NetworkResponse<Any>>

    /**
     * The order reference goes as a serialized map body, the same way as in rePay, not as a form
     * field.
     */
    @POST("massage/app/IndexOrder/cancelOrder?i=666")
    suspend fun cancelOrder(@Body id: Map<String, Int>): Response<NetworkResponse<Any>>

    /**
     * A parameterless GET returning CoachInfoBean.
     */
    @GET("massage/app/IndexUser/coachInfo?i=666")
    suspend fun getCoachInfo(): Response<NetworkResponse<CoachInfoBean>>

    /**
     * A parameterless GET returning UserInfoBean.
     */
    @GET("massage/app/IndexUser/index?i=666")
    suspend fun getUserInfo(): Response<NetworkResponse<UserInfoBean>>

    /**
     * Both coach_id and day are required Ints.
     */
    @GET("massage/app/IndexOrder/timeText?i=666")
    suspend fun periods(
        @Query("coach_id") artisanId: Int,
        @Query("day") day: Int
    ): Response<NetworkResponse<List<ServicePeriod>>>

    /**
     * The id is sent under the key coachId, while periods sends coach_id.
     */
    @GET("massage/app/IndexOrder/dayText?i=666")
    suspend fun dayText(@Query("coachId") coachId: Int): Response<NetworkResponse<List<ServiceDay>>>

    /**
     * Posts RequestOrderRefund as a converter-serialized body and returns an Int payload.
     */
    @POST("massage/app/IndexOrder/applyOrder?i=666")
    suspend fun refundOrder(@Body body: RequestOrderRefund): Response<NetworkResponse<Int>>

    /**
     * The reply is a RefundOrderBean, not Paginated, even though page and status are sent.
     */
    @GET("massage/app/IndexOrder/refundOrderList?i=666")
    suspend fun refundOrderList(@Query("page") page: Int,@Query("status") status: Int): Response<NetworkResponse<RefundOrderBean>>

    /**
     * Fetches one refund record by id as AfterSalesDetails.
     */
    @GET("massage/app/IndexOrder/refundOrderInfo?i=666")
    suspend fun refundOrderInfo(
        @Query("id") id: Int
    ): Response<NetworkResponse<AfterSalesDetails>>

    /**
     * Sends the RequestArtisanApply object as the request body.
     */
    @POST("massage/app/IndexUser/coachApply?i=666")
    suspend fun applyCoach(
        @Body request: RequestArtisanApply
    ): Response<NetworkResponse<Any>>

    /**
     * A parameterless GET returning TherapistDownloadUrl.
     */
    @GET("massage/app/IndexCoach/coachDownloadUrl?i=666")
    suspend fun therapistAppUrl(): Response<NetworkResponse<TherapistDownloadUrl>>

    /**
     * A POST with no parameters, so it is sent with an empty body.
     */
    @POST("massage/app/IndexCoach/police?i=666")
    suspend fun indexCoach():
            Response<NetworkResponse<Any>>

    /**
     * lng and lat are Strings passed through unchanged into the query.
     */
    @GET("massage/app/IndexUser/coachCollectList?i=666")
    suspend fun coachCollectList(@Query("page") page: Int, @Query("lng") lng: String, @Query("lat") lat: String):
            Response<NetworkResponse<Paginated<Therapist>>>

    /**
     * Sends coach_id as a form field.
     */
    @FormUrlEncoded
    @POST("massage/app/IndexUser/addCollect?i=666")
    suspend fun addCollect(@Field("coach_id") artisanId: Int):
            Response<NetworkResponse<Any>>

    /**
     * Sends the same single field as addCollect, posted to the delCollect path.
     */
    @FormUrlEncoded
    @POST("massage/app/IndexUser/delCollect?i=666")
    suspend fun delCollect(@Field("coach_id") artisanId: Int):
            Response<NetworkResponse<Any>>

    @Multipart
    @POST("admin/app/wx/uploadFile?i=666")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @Query("type") type: String
    ):
            Response<NetworkResponse<UploadInfoBean>>

    /**
     * A parameterless GET returning IncDetails.
     */
    @GET("massage/app/IndexUser/coachQualificeInfo?i=666")
    suspend fun incDetails():
            Response<NetworkResponse<IncDetails>>

    /**
     * coach_id and page go in the query, and the reply is a Paginated list of
     * NetworkTherapistComment.
     */
    @GET("massage/app/Index/commentList?i=666")
    suspend fun coachCommentList(@Query("coach_id") artisanId: Int, @Query("page") page: Int):
            Response<NetworkResponse<Paginated<NetworkTherapistComment>>>

    /**
     * Takes only coach_id, with no paging, and returns a ServiceListBean.
     */
    @GET("massage/app/Index/coachServiceList?i=666")
    suspend fun coachServiceList(@Query("coach_id") artisanId: Int):
            Response<NetworkResponse<ServiceListBean>>

    /**
     * A parameterless GET returning PromotionDetailBean.
     */
    @GET("massage/app/promotion/detail?i=666")
    suspend fun getPromotionDetail(): Response<NetworkResponse<PromotionDetailBean>>

    /**
     * Sends the card id as the form field id.
     */
    @FormUrlEncoded
    @POST("massage/app/withdrawal/setDefWithdrawalInfo?i=666")
    suspend fun setDefaultWithdrawCard(@Field("id") id: Int): Response<NetworkResponse<Any>>

    /**
     * Sends the id as a form field.
     */
    @FormUrlEncoded
    @POST("massage/app/withdrawal/delWithdrawalInfo?i=666")
    suspend fun deleteWithdrawType(@Field("id") id: Int): Response<NetworkResponse<Any>>

    /**
     * Returns NetworkPayment data, like pay and recharge.
     */
    @POST("massage/app/promotion/apply?i=666")
    suspend fun applyPromotion(@Body request: RequestPromoteApply):
            Response<NetworkResponse<NetworkPayment>>

    /**
     * year and month default to null and are omitted when null, so a call passing only year sends
     * year but no month.
     */
    @GET("massage/app/promotion/showYi?i=666")
    suspend fun invitationDetails(@Query("year") year: Int? = null, @Query("month") month: Int? = null):
            Response<NetworkResponse<List<InvitationDetails>>>

    /**
     * page defaults to 1. The nullable year and month are dropped from the query when null.
     */
    @GET("massage/app/promotion/myInvite?i=666")
    suspend fun invitees(@Query("page") page: Int=1, @Query("year") year: Int? = null, @Query("month") month: Int? = null):
            Response<NetworkResponse<Paginated<Invitees>>>

    /**
     * A parameterless GET returning InvitationRules.
     */
    @GET("massage/app/promotion/invitationConfiguration?i=666")
    suspend fun invitationRules():
            Response<NetworkResponse<InvitationRules>>

    /**
     * Returns a single NetworkWithdrawCard, whereas withdrawCards returns a List.
     */
    @GET("massage/app/withdrawal/getDefWithdrawalInfo?i=666")
    suspend fun defaultWithdrawCard():
            Response<NetworkResponse<NetworkWithdrawCard>>

    /**
     * Both page and limit are required here, with no defaults.
     */
    @GET("massage/app/promotion/message?i=666")
    suspend fun messageList(@Query("page") page: Int, @Query("limit") limit: Int):
            Response<NetworkResponse<Paginated<Message>>>

    /**
     * A parameterless GET whose payload is a List of NetworkWithdrawCard.
     */
    @GET("massage/app/withdrawal/withdrawalInfo?i=666")
    suspend fun withdrawCards():
            Response<NetworkResponse<List<NetworkWithdrawCard>>>

    /**
     * A parameterless GET returning NetworkIncomeRecords.
     */
    @GET("massage/app/withdrawal/integral?i=666")
    suspend fun incomeRecords():
            Response<NetworkResponse<NetworkIncomeRecords>>

    /**
     * Sends RequestUpdateWithdrawCard as a converter-serialized body.
     */
    @POST("massage/app/withdrawal/setBankInfo?i=666")
    suspend fun updateWithdrawCard(@Body request: RequestUpdateWithdrawCard):
            Response<NetworkResponse<Any>>

    /**
     * Sends RequestWithdraw as the request body.
     */
    @POST("massage/app/withdrawal/withdrawal?i=666")
    suspend fun withdraw(@Body request: RequestWithdraw):
            Response<NetworkResponse<Any>>

    /**
     * startTime and endTime are Strings sent verbatim, so their format is up to the caller. isWork
     * goes as Int text.
     */
    @FormUrlEncoded
    @POST("massage/app/IndexCoach/coachUpdate?i=666")
    suspend fun coachUpdate(
        @Field("id") id: Int,
        @Field("is_work") isWork: Int,
        @Field("start_time") startTime: String,
        @Field("end_time") endTime: String
    ): Response<NetworkResponse<Any>>

    /**
     * Fetches one address by id as an Address.
     */
    @GET("massage/app/IndexUser/addressInfo?i=666")
    suspend fun addressInfo(@Query("id") id: Int):
            Response<NetworkResponse<Address>>

    /**
     * A parameterless GET whose payload is a List of CancelReasonBean.
     */
    @GET("massage/app/promotion/cancelReason?i=666")
    suspend fun promotionCancelReason():
            Response<NetworkResponse<List<CancelReasonBean>>>

    /**
     * reasonId is a String while id is an Int. All three fields are always sent.
     */
    @FormUrlEncoded
    @POST("massage/app/promotion/cancel?i=666")
    suspend fun promotionCancelApply(
        @Field("id") id: Int,
        @Field("reason_id") reasonId: String,
        @Field("remark") remark: String
    ):
            Response<NetworkResponse<Any>>

    /**
     * Sends only the id form field to the uncancel path.
     */
    @FormUrlEncoded
    @POST("massage/app/promotion/uncancel?i=666")
    suspend fun unPromotionCancelApply(
        @Field("id") id: Int
    ):
            Response<NetworkResponse<Any>>

    /**
     * Coordinates go as Strings, and sex and status as Int text. The reply is deserialized as an
     * Address.
     */
    @FormUrlEncoded
    @POST("massage/app/IndexUser/addressAdd?i=666")
    suspend fun addAddress(
        @Field("user_name") userName: String,
        @Field("mobile") mobile: String,
        @Field("address") address: String,
        @Field("lng") lng: String,
        @Field("lat") lat: String,
        @Field("address_info") addressInfo: String,
        @Field("sex") sex: Int,
        @Field("status") status: Int
    ):
            Response<NetworkResponse<Address>>

    /**
     * Sends the same fields as addAddress plus id, but the reply payload is an Int instead of an
     * Address.
     */
    @FormUrlEncoded
    @POST("massage/app/IndexUser/addressUpdate?i=666")
    suspend fun updateAddress(
        @Field("id") id: Int,
        @Field("user_name") userName: String,
        @Field("mobile") mobile: String,
        @Field("address") address: String,
        @Field("lng") lng: String,
        @Field("lat") lat: String,
        @Field("address_info") addressInfo: String,
        @Field("sex") sex: Int,
        @Field("status") status: Int
    ):
            Response<NetworkResponse<Int>>


    /**
     * Only page is sent, and the reply is a Paginated list of Address.
     */
    @GET("massage/app/IndexUser/addressList?i=666")
    suspend fun address(
        @Query("page") page: Int
    ):
            Response<NetworkResponse<Paginated<Address>>>

    /**
     * Sends the address id as a form field and returns an Int payload.
     */
    @FormUrlEncoded
    @POST("massage/app/IndexUser/addressDel?i=666")
    suspend fun deleteAddress(
        @Field("id") id: Int
    ):
            Response<NetworkResponse<Int>>

    /**
     * A parameterless GET returning a single Address.
     */
    @GET("massage/app/IndexUser/getDefultAddress?i=666")
    suspend fun defaultAddress():
            Response<NetworkResponse<Address>>

    /**
     * Every field after type defaults to null, and Retrofit drops null form fields. So
     * updateOrder(7, 3) posts only order_id=7 and type=3, and a caller adds just the fields it
     * passes.
     */
    @FormUrlEncoded
    @POST("massage/app/IndexCoach/updateOrder?i=666")
    suspend fun updateOrder(
        @Field("order_id") orderId: Int,
        @Field("type") type: Int,
        @Field("coach_refund_text") refundText: String? = null,
        @Field("arrive_img") setOffImage: String?= null,
        @Field("arr_lat") setOffLat: String?= null,
        @Field("arr_lng") setOffLng: String?= null,
        @Field("arr_address") setOffAddress: String?= null,
        @Field("end_img") finishImage: String?= null,
        @Field("end_lat") finishLat: String?= null,
        @Field("end_lng") finishLng: String?= null,
        @Field("end_address") finishAddress: String?= null

    ):
            Response<NetworkResponse<Any>>

    /**
     * Returns a single NetworkPopularCity object rather than a list.
     */
    @GET("massage/app/IndexUser/provinceList?i=666")
    suspend fun popularCities():
            Response<NetworkResponse<NetworkPopularCity>>

    /**
     * nickName is nullable, and a null value drops the field, leaving an empty form body.
     */
    @FormUrlEncoded
    @POST("massage/app/IndexUser/changeNick?i=666")
    suspend fun changeNick(
        @Field("nickName") nickName: String?
    ): Response<NetworkResponse<Any>>

    /**
     * Sends avatarUrl as a form field.
     */
    @FormUrlEncoded
    @POST("massage/app/IndexUser/changeAva?i=666")
    suspend fun changeAva(
        @Field("avatarUrl") avatarUrl: String
    ): Response<NetworkResponse<Any>>

    /**
     * Sends RequestRecharge as the body and returns NetworkPayment data, like pay.
     */
    @POST("massage/app/IndexBalance/payBalanceOrder?i=666")
    suspend fun recharge(
        @Body request: RequestRecharge
    ): Response<NetworkResponse<NetworkPayment>>

}
