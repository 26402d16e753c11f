package com.midalio.anmo.network.retrofit

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.common.NetworkPayment
import com.midalio.anmo.network.entities.order.OrderId
import com.midalio.anmo.network.entities.user.Coupon
import com.midalio.anmo.network.exception.Failure

// Each call goes through the shared request adapter and unwraps the response data.
class RetrofitNetworkDataSource(
    private val adapter: CallResultAdapter, private val endpoint: RetrofitNetworkApi
) : NetworkDataSource {

    override suspend fun newCouponList(): Result<List<Coupon>, Failure> {
        // A success with null data throws NullPointerException here instead of returning Err, so
        // only an Ok with non-null data yields a list.
        return when (val r = adapter.request { endpoint.newCouponList() }) {
            is Ok -> Ok(r.value.data!!)
            is Err -> r
        }
    }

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
    ): Result<NetworkPayment?, Failure> {
        // Null data is passed through as Ok(null), so callers must handle a success that has no
        // payment.
        return when (val r = adapter.request {
            endpoint.pay(
                remark, artisanId, couponId,
                addressId, travelType, useBalance,
                thirdPartyPayment, startedAt, channelId, goods, cityId
            )
        }) {
            is Ok -> Ok(r.value.data)
            is Err -> r
        }
    }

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
    ): Result<OrderId?, Failure> {
        // As with pay, a success with no data comes back as Ok(null) rather than as Err.
        return when (val r = adapter.request {
            endpoint.behalfPay(
                remark, artisanId, couponId,
                addressId, travelType, useBalance, startedAt, channelId, goods, cityId
            )
        }) {
            is Ok -> Ok(r.value.data)
            is Err -> r
        }
    }

    override suspend fun rePay(
        orderId: Int,
        isBalance: Int,
        paymentType: Int
    ): Result<NetworkPayment?, Failure> {
        return when (val r = adapter.request {
            // The map keys are the request field names, so renaming them changes what is sent.
            endpoint.rePay(
                mapOf(
                    "id" to orderId,
                    "is_balance" to isBalance,
                    "payment_type" to paymentType
                )
            )
        }) {
            is Ok -> Ok(r.value.data)
            is Err -> r
        }
    }
}
