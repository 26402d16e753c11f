package com.midalio.anmo.network.retrofit

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.artificer.Therapist
import com.midalio.anmo.network.entities.order.OrderItemBean
import com.midalio.anmo.network.entities.order.ServiceDay
import com.midalio.anmo.network.entities.order.ServicePeriod
import com.midalio.anmo.network.entities.user.CoachInfoBean
import com.midalio.anmo.network.entities.user.Tag
import com.midalio.anmo.network.exception.Failure

/**
 * Each call runs through adapter.request, and map touches only the success value, so a Failure
 * passes through unchanged.
 */
class RetrofitNetworkDataSource(
    val adapter: CallResultAdapter,
    val endpoint: RetrofitNetworkApi
) : NetworkDataSource {

    /**
     * The whole response wrapper is dropped; only its data is returned.
     */
    override suspend fun getCoachInfo(): Result<CoachInfoBean?, Failure> =
        adapter.request {
            endpoint.getCoachInfo()
        }.map {
            // Unlike the other calls, a missing data field here comes back as a successful null
            // rather than throwing.
            it.data
        }

    //技师空闲排期
    override suspend fun periods(artisanId: Int, timestamp: Int): Result<List<ServicePeriod>, Failure> =
        adapter.request {
            endpoint.periods(artisanId, timestamp)
        }.map {
            // Success requires non-null data; a null throws NullPointerException instead of
            // becoming a Failure.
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
}
