package com.midalio.anmo.network.retrofit

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.NetworkResponse
import com.midalio.anmo.network.entities.user.NetworkWithdrawCard
import com.midalio.anmo.network.entities.user.RequestUpdateWithdrawCard
import com.midalio.anmo.network.exception.Failure

/**
 * Every call goes through adapter.request, and map unwraps only the data field of a successful
 * NetworkResponse; an Err passes its Failure through unchanged.
 */
class RetrofitNetworkDataSource(
  private val adapter: CallResultAdapter,
  private val endpoint: RetrofitNetworkApi
) : NetworkDataSource {

  override suspend fun withdrawCards(): Result<List<NetworkWithdrawCard>, Failure> = adapter.request { endpoint.withdrawCards() }
    .map { response: NetworkResponse<List<NetworkWithdrawCard>> -> response.data }

  override suspend fun deleteWithdrawType(id: Int): Result<Any?, Failure> = adapter.request { endpoint.deleteWithdrawType(id) }
    .map { response: NetworkResponse<Any?> -> response.data }

  override suspend fun setDefaultWithdrawCard(id: Int): Result<Any?, Failure> = adapter.request { endpoint.setDefaultWithdrawCard(id) }
    .map { response: NetworkResponse<Any?> -> response.data }

  /**
   * Arguments are packed into RequestUpdateWithdrawCard by position as id, name, bank, bankBelong,
   * so this order must match its constructor; nulls are forwarded as given.
   */
  override suspend fun updateWithdrawCard(
    id: Int?,
    name: String?,
    bank: String?,
    bankBelong: String?
  ): Result<Any?, Failure> = adapter.request { endpoint.updateWithdrawCard(RequestUpdateWithdrawCard(id,name,bank,bankBelong)) }
    .map { response: NetworkResponse<Any?> -> response.data }

  override suspend fun defaultWithdrawCard(): Result<NetworkWithdrawCard, Failure> = adapter.request { endpoint.defaultWithdrawCard() }
    .map { response: NetworkResponse<NetworkWithdrawCard> -> response.data }

}
