package com.midalio.anmo.network.retrofit

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.NetworkResponse
import com.midalio.anmo.network.entities.order.TravelOverview
import com.midalio.anmo.network.entities.user.AfterSalesDetails
import com.midalio.anmo.network.entities.user.Message
import com.midalio.anmo.network.entities.user.NetworkPopularCity
import com.midalio.anmo.network.entities.user.Paginated
import com.midalio.anmo.network.exception.Failure

/**
 * Network calls that fetch popular cities, messages, refund details, coach updates
 * and travel overviews, each unwrapping the response payload on success.
 */
class RetrofitNetworkDataSource(
    private val adapter: CallResultAdapter,
    private val endpoint: RetrofitNetworkApi
) : NetworkDataSource {

    override suspend fun popularCities(): Result<NetworkPopularCity, Failure> {
        // Err is passed back unchanged, so the Failure from the adapter reaches the caller as is.
        // Only the Ok branch unwraps the payload.
        return when (val response = adapter.request { endpoint.popularCities() }) {
            is Ok -> Ok(response.value.data)
            is Err -> response
        }
    }

    override suspend fun messageList(page: Int, limit: Int): Result<List<Message>?, Failure> {
        // A missing outer payload yields Ok(null), not Err, so callers must treat null as "no
        // messages" rather than as a failure.
        return when (val response = adapter.request { endpoint.messageList(page, limit) }) {
            is Ok -> Ok(response.value.data?.data)
            is Err -> response
        }
    }

    override suspend fun refundOrderInfo(id: Int): Result<AfterSalesDetails, Failure> {
        return when (val response = adapter.request { endpoint.refundOrderInfo(id) }) {
            is Ok -> Ok(response.value.data)
            is Err -> response
        }
    }

    override suspend fun coachUpdate(
        id: Int,
        isWork: Int,
        startTime: String,
        endTime: String
    ): Result<Any, Failure> {
        // The payload is returned untyped as Any, so callers cannot rely on its shape.
        return when (val response = adapter.request { endpoint.coachUpdate(id, isWork, startTime, endTime) }) {
            is Ok -> Ok(response.value.data)
            is Err -> response
        }
    }

    override suspend fun travel(
        artisanId: Int,
        addressId: Int,
        travelType: Int,
        couponId: Int,
        timestamp: Long,
        cityId: Int
    ): Result<TravelOverview, Failure> {
        return when (val response = adapter.request {
            // Arguments are passed by position, so they must stay in the same order as the
            // endpoint's parameters. Swapping two Int ids would still compile.
            endpoint.travel(artisanId, addressId, travelType, couponId, timestamp, cityId)
        }) {
            is Ok -> Ok(response.value.data)
            is Err -> response
        }
    }

}
