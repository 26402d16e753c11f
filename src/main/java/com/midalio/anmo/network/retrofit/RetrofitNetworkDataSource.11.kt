package com.midalio.anmo.network.retrofit

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.common.NetworkPayment
import com.midalio.anmo.network.entities.user.ChargeBill
import com.midalio.anmo.network.entities.user.NetworkIncomeRecords
import com.midalio.anmo.network.entities.user.RequestRecharge
import com.midalio.anmo.network.entities.user.RequestWithdraw
import com.midalio.anmo.network.entities.user.ScoreBill
import com.midalio.anmo.network.exception.Failure

/**
 * Every call goes through adapter.request, so each method returns a Result with Failure as its
 * error type.
 */
class RetrofitNetworkDataSource(
    private val adapter: CallResultAdapter,
    private val endpoint: RetrofitNetworkApi
) : NetworkDataSource {

override suspend fun transactionStatement(
    year: String,
    month: String,
    page: Int,
    limit: Int
): Result<List<ChargeBill>, Failure> {
    // On Ok only the data field of the response body is returned. An Err is passed back unchanged,
    // so the caller gets the adapter's Failure as it was.
    return when (val result = adapter.request { endpoint.transactionStatement(year, month, page, limit) }) {
        is Ok -> Ok(result.value.data)
        is Err -> result
    }
}

override suspend fun pointsBill(
    year: String,
    month: String,
    page: Int,
    limit: Int
): Result<List<ScoreBill>, Failure> {
    // Year, month, page and limit reach the endpoint unchecked.
    return when (val result = adapter.request { endpoint.pointsBill(year, month, page, limit) }) {
        is Ok -> Ok(result.value.data)
        is Err -> result
    }
}

override suspend fun incomeRecords(): Result<NetworkIncomeRecords, Failure> {
    return when (val result = adapter.request { endpoint.incomeRecords() }) {
        is Ok -> Ok(result.value.data)
        is Err -> result
    }
}

override suspend fun recharge(
    cardId: Int?,
    customPrice: Double?,
    payType: Int,
    cityId: Int
): Result<NetworkPayment, Failure> {
    return when (val result = adapter.request {
        // Both cardId and customPrice are nullable and forwarded as given. Nothing here checks
        // that either one is set.
        endpoint.recharge(
            RequestRecharge(
                cardId,
                customPrice,
                payType,
                cityId
            )
        )
    }) {
        is Ok -> Ok(result.value.data)
        is Err -> result
    }
}

override suspend fun withdraw(
    withdrawTypeId: Int, //提现方式
    customPrice: Double //自定义金额
): Result<Any, Failure> {
    return when (val result = adapter.request {
        // Named arguments keep the two amounts from being swapped. The caller gets data only as
        // Any.
        endpoint.withdraw(
            RequestWithdraw(
                withdrawTypeId = withdrawTypeId,
                customPrice = customPrice
            )
        )
    }) {
        is Ok -> Ok(result.value.data)
        is Err -> result
    }
}

}
