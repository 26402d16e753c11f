package com.midalio.anmo.network.retrofit

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.NetworkResponse
import com.midalio.anmo.network.entities.user.Address
import com.midalio.anmo.network.entities.user.RefundOrderBean
import com.midalio.anmo.network.exception.Failure

/**
 * Sends each RetrofitNetworkApi call through CallResultAdapter, unwraps NetworkResponse.data on
 * success and passes any Failure through unchanged.
 */
class RetrofitNetworkDataSource(
    private val adapter: CallResultAdapter,
    private val endpoint: RetrofitNetworkApi
) : NetworkDataSource {
	override suspend fun addressInfo(id: Int): Result<Address?, Failure> {
		val res = adapter.request {
			endpoint.addressInfo(id)
		}
		return when (res) {
			is Ok -> {
				// Null data stays Ok(null), so an absent address is not turned into a Failure.
				val data = res.value.data
				Ok(data)
			}
			is Err -> res
		}
	}

	override suspend fun addAddress(
		userName: String,
		mobile: String,
		address: String,
		lng: String,
		lat: String,
		detailAddress: String,
		sex: Int,
		status: Int
	): Result<Address, Failure> {
		val res = adapter.request {
			endpoint.addAddress(userName, mobile, address, lng, lat, detailAddress, sex, status)
		}
		return when (res) {
			is Ok -> {
				val data = res.value.data
				// A success without data throws NullPointerException here instead of becoming an
				// Err, so the endpoint must always return the created address.
				val address = data!!
				Ok(address)
			}
			is Err -> res
		}

	}

	override suspend fun updateAddress(
		id: Int,
		userName: String,
		mobile: String,
		address: String,
		lng: String,
		lat: String,
		addressInfo: String,
		sex: Int,
		status: Int
	): Result<Int, Failure> {
		val res = adapter.request {
			endpoint.updateAddress(
				id,
				userName,
				mobile,
				address,
				lng,
				lat,
				addressInfo,
				sex,
				status
			)
		}
		return when (res) {
			is Ok -> {
				// Missing data becomes 0, so callers cannot tell it apart from a returned 0.
				val data = res.value.data ?: 0
				Ok(data)
			}
			is Err -> res
		}

	}

	override suspend fun deleteAddress(id: Int): Result<Int, Failure> {
		val res = adapter.request {
			endpoint.deleteAddress(id)
		}
		return when (res) {
			is Ok -> {
				val data = res.value.data ?: 0
				Ok(data)
			}
			is Err -> res
		}
	}

	override suspend fun refundOrderList(page: Int, status: Int): Result<RefundOrderBean?, Failure> {
		val res = adapter.request {
			endpoint.refundOrderList(page, status)
		}
		return when (res) {
			is Ok -> {
				val data = res.value.data
				Ok(data)
			}
			is Err -> res
		}
	}

}
