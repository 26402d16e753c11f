package com.midalio.anmo.network.retrofit

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.IncDetails
import com.midalio.anmo.network.entities.TherapistDownloadUrl
import com.midalio.anmo.network.exception.Failure

/**
 * Every endpoint call goes through adapter.request, so request errors arrive as Failure values
 * rather than exceptions.
 */
class RetrofitNetworkDataSource(
    private val adapter: CallResultAdapter,
    private val endpoint: RetrofitNetworkApi
) : NetworkDataSource {

    /**
     * A successful response with null data throws NullPointerException in map instead of returning
     * a Failure; every method here behaves this way.
     */
    override suspend fun therapistAppUrl(): Result<TherapistDownloadUrl, Failure> {
        return adapter.request { endpoint.therapistAppUrl() }
            .map { it.data!! }
    }

    override suspend fun incDetails(): Result<IncDetails, Failure> {
        return adapter.request { endpoint.incDetails() }
            .map { it.data!! }
    }

    override suspend fun applyMerchant(city: String, phone: String, wechat: String): Result<Int, Failure> {
        return adapter.request { endpoint.applyMerchant(city, phone, wechat) }
            .map { it.data!!.toInt() }
    }

    override suspend fun completeOrder(orderId: Int): Result<Any, Failure> {
        // Order status 7 marks the order as completed; all other update fields keep their defaults.
        return adapter.request { endpoint.updateOrder(orderId, 7) }
            .map { it.data!! }
    }
}
