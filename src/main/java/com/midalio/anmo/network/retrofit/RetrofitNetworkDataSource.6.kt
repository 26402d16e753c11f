package com.midalio.anmo.network.retrofit

import com.github.michaelbull.result.map
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.home.HomeBannerBean
import javax.inject.Inject

// Adapts the network data source to the Retrofit API, routing each call through the result adapter.
internal class RetrofitNetworkDataSource @Inject constructor(
    private val endpoint: RetrofitNetworkApi,
    private val adapter: CallResultAdapter,
) : NetworkDataSource {

    /**
     * A success whose data is null makes the !! throw a NullPointerException inside map, so it
     * escapes the Result instead of becoming an Err.
     */
    override suspend fun addCollect(artisanId: Int) = adapter
        .request { endpoint.addCollect(artisanId) }
        .map { it.data!! }

    override suspend fun orderPage(page: Int, pay_type: Int) = adapter
        .request { endpoint.orderPage(page, pay_type) }
        .map { it.data!! }

    /**
     * The coupon payload nests its list one level down, so this unwraps data twice.
     */
    override suspend fun orderAvailableCoupon(
        page: Int,
        therapistId: Int,
        goods: String,
    ) = adapter
        .request {
            endpoint.orderAvailableCoupon(
                page, therapistId, goods
            )
        }
        .map { it.data!!.data }

    /**
     * Unlike the other calls, a success with null data becomes an empty HomeBannerBean rather than
     * a thrown exception.
     */
    override suspend fun homeBanner() = adapter
        .request { endpoint.homeBanner() }
        .map { it.data ?: HomeBannerBean() }

    override suspend fun therapists(
        page: Int,
        cityId: Int,
        lng: String,
        lat: String,
        therapistName: String,
        type: Int,
        midalioId: Int?,
    ) = adapter
        .request {
            endpoint.therapists(
                page,
                cityId,
                lng,
                lat,
                therapistName,
                type,
                midalioId,
            )
        }
        .map { it.data!! }
}
