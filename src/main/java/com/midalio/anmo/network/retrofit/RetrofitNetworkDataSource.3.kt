package com.midalio.anmo.network.retrofit

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.order.RequestOrderComment
import com.midalio.anmo.network.entities.order.RequestOrderRefund
import com.midalio.anmo.network.exception.Failure

/**
 * Order and coupon calls. Each call is sent through the adapter's request
 * helper to the API endpoint and its response data is unwrapped into a Result.
 */
class RetrofitNetworkDataSource(
    private val adapter: CallResultAdapter, private val endpoint: RetrofitNetworkApi
) : NetworkDataSource {

    /**
     * An Err from the adapter is returned unchanged.
     */
    override suspend fun addComment(comment: RequestOrderComment): Result<Any, Failure> =
        when (val result = adapter.request { endpoint.addComment(comment) }) {
            is Ok -> Ok(result.value.data!!)
            is Err -> result
        }

    /**
     * A successful response with null data throws NullPointerException here instead of becoming an
     * Err, and the data is then converted with toInt().
     */
    override suspend fun refundOrder(request: RequestOrderRefund): Result<Int, Failure> =
        when (val result = adapter.request { endpoint.refundOrder(request) }) {
            is Ok -> Ok(result.value.data!!.toInt())
            is Err -> result
        }

    /**
     * This unwraps like refundOrder, so null data on success throws rather than returning Err.
     */
    override suspend fun cancelRefundOrder(id: Int): Result<Int, Failure> =
        when (val result = adapter.request { endpoint.cancelRefundOrder(id) }) {
            is Ok -> Ok(result.value.data!!.toInt())
            is Err -> result
        }

    /**
     * The id is sent as a one-entry map under the key "id", unlike the other order calls, which
     * pass it directly.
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

}
