package com.midalio.anmo.network.retrofit

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.common.NetworkPayment
import com.midalio.anmo.network.entities.user.CancelReasonBean
import com.midalio.anmo.network.entities.user.PromotionDetailBean
import com.midalio.anmo.network.entities.user.RequestPromoteApply
import com.midalio.anmo.network.exception.Failure

// Each call goes through the shared result adapter; a successful response is
// mapped to the value the caller needs, failures pass through unchanged.
class RetrofitNetworkDataSource(
    private val endpoint: RetrofitNetworkApi,
    private val adapter: CallResultAdapter
): NetworkDataSource {
    override suspend fun checkSmsCode(
        phone: String,
        code: String
    ): Result<String, Failure> {
        // On success the value is the response's error field, not its data. A null field becomes
        // an empty string, so callers cannot tell null from "".
        return when (val result = adapter.request { endpoint.checkSmsCode(phone, code) }) {
            is Ok -> result.value.error?.let { Ok(it) }?: Ok("")
            is Err -> result
        }
    }

    /**
     * A null data field in a successful response becomes false, not a failure.
     */
    override suspend fun hasAdolescent(): Result<Boolean, Failure> {
        return when (val result = adapter.request { endpoint.hasAdolescent() }) {
            is Ok -> result.value.data?.let { Ok(it) }?: Ok(false)
            is Err -> result
        }
    }

    /**
     * The data field is wrapped as it is, with no default substituted.
     */
    override suspend fun applyPromotion(request: RequestPromoteApply): Result<NetworkPayment, Failure> {
        return when(val result = adapter.request { endpoint.applyPromotion(request) }) {
            is Ok -> Ok(result.value.data)
            is Err -> result
        }
    }

    override suspend fun getPromotionDetail(): Result<PromotionDetailBean, Failure> {
        return when(val result = adapter.request { endpoint.getPromotionDetail() }) {
            is Ok -> Ok(result.value.data)
            is Err -> result
        }
    }

    override suspend fun promotionCancelReason(): Result<List<CancelReasonBean>, Failure> {
        return when (val result = adapter.request { endpoint.promotionCancelReason() }) {
            is Ok -> Ok(result.value.data)
            is Err -> result
        }
    }

    override suspend fun promotionCancelApply(
        id: Int,
        reasonId: String,
        remark: String
    ): Result<String, Failure> {
        // Like checkSmsCode, success yields the response's error field, or "" when it is null.
        return when(val result = adapter.request { endpoint.promotionCancelApply(id, reasonId, remark) }) {
            is Ok -> result.value.error?.let { Ok(it) }?: Ok("")
            is Err -> result
        }
    }

}
