package com.midalio.anmo.network.retrofit

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.artificer.NetworkTherapistComment
import com.midalio.anmo.network.entities.home.HomeDetailsBean
import com.midalio.anmo.network.entities.home.ServiceListBean
import com.midalio.anmo.network.entities.order.Order
import com.midalio.anmo.network.entities.user.Paginated
import com.midalio.anmo.network.exception.Failure

/*
 * Suspend calls that fetch order payment info, coach service and comment lists,
 * service details, and that delete a collection entry. Each call goes through the
 * shared CallResultAdapter and unwraps the response data on success.
 */
class RetrofitNetworkDataSource(
    private val adapter: CallResultAdapter,
    private val endpoint: RetrofitNetworkApi
) : NetworkDataSource {

    override suspend fun payOrderInfo(
        coachId: Int,
        couponId: Int,
        serviceId: Int?,
        carType: Int,
        addressId: Int,
        cityCode: Int,
        goods: String
    ): Result<Order, Failure> = adapter.request {
        // serviceId may be null and is passed on unchanged; the other ids are always sent.
        endpoint.payOrderInfo(coachId, couponId, serviceId, carType, addressId, cityCode, goods)
    }.map {
        // A success whose data is null makes !! throw NullPointerException here, outside the
        // Result, so callers get an exception rather than a Failure.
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
        // page is forwarded unchanged; Paginated wraps a single page of comments.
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
        // Deletion also requires non-null data, since the result type Any is non-nullable.
        it.data!!
    }

}
