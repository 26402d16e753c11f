package com.midalio.anmo.network.retrofit

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.NetworkResponse
import com.midalio.anmo.network.entities.artificer.Therapist
import com.midalio.anmo.network.entities.user.Address
import com.midalio.anmo.network.entities.user.Coupon
import com.midalio.anmo.network.entities.user.NetworkWorkCity
import com.midalio.anmo.network.entities.user.Paginated
import com.midalio.anmo.network.entities.user.RequestArtisanApply
import com.midalio.anmo.network.exception.Failure
import javax.inject.Inject

/**
 * Each call returns only the response's data payload on success and passes the adapter's Err
 * through unchanged.
 */
internal class RetrofitNetworkDataSource @Inject constructor(
  private val adapter: CallResultAdapter,
  private val endpoint: RetrofitNetworkApi,
) : NetworkDataSource {

  override suspend fun applyCoach(request: RequestArtisanApply): Result<Any?, Failure> {
    return when (val result = adapter.request { endpoint.applyCoach(request) }) {
      is Ok -> Ok(result.value.data)
      is Err -> result
    }
  }

  /**
   * Null data becomes an empty list, so callers never get null on success.
   */
  override suspend fun workCities(): Result<List<NetworkWorkCity>, Failure> {
    return when (val result = adapter.request { endpoint.workCities() }) {
      is Ok -> Ok(result.value.data ?: emptyList())
      is Err -> result
    }
  }

  /**
   * A successful response whose data is null throws NullPointerException here instead of returning
   * Err, because the unwrap runs outside adapter.request.
   */
  override suspend fun coachCollectList(page: Int, lng: String, lat: String): Result<Paginated<Therapist>, Failure> {
    return when (val result = adapter.request { endpoint.coachCollectList(page, lng, lat) }) {
      is Ok -> Ok(result.value.data!!)
      is Err -> result
    }
  }

  /**
   * Only the inner item list is kept, so the paging fields are dropped; a null page or null list
   * becomes Ok(null).
   */
  override suspend fun coupons(status: Int, page: Int): Result<List<Coupon>?, Failure> {
    return when (val result = adapter.request { endpoint.coupons(status, page) }) {
      is Ok -> Ok(result.value.data?.data)
      is Err -> result
    }
  }

  override suspend fun removeCoupon(couponId: Int): Result<Any?, Failure> {
    return when (val result = adapter.request { endpoint.removeCoupon(couponId) }) {
      is Ok -> Ok(result.value.data)
      is Err -> result
    }
  }

  /**
   * Unlike coachCollectList, null data here is passed on as Ok(null).
   */
  override suspend fun addressList(page: Int): Result<Paginated<Address>?, Failure> {
    return when (val result = adapter.request { endpoint.address(page) }) {
        is Ok -> Ok(result.value.data)
        is Err -> result
    }
  }
}
