package com.midalio.anmo.network.retrofit

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.NetworkResponse
import com.midalio.anmo.network.entities.home.ServiceItemBean
import com.midalio.anmo.network.entities.user.Paginated
import com.midalio.anmo.network.exception.Failure
import javax.inject.Inject

/**
 * Every call goes through the adapter, so failures arrive as Failure from it; only successful
 * responses reach the map blocks below.
 */
internal class RetrofitNetworkDataSource @Inject constructor(
    private val endpoint: RetrofitNetworkApi, private val adapter: CallResultAdapter
) : NetworkDataSource {

    override suspend fun massagerForListType(
        page: Int, sort: String
    ): Result<Paginated<ServiceItemBean>, Failure> {
        return adapter.request { endpoint.massagerForListType(page, sort) }.map {
            // A successful response must carry data; a null here throws NullPointerException out
            // of this function rather than becoming a Failure.
            it.data!!
        }
    }

    override suspend fun closeAdolescent(): Result<String, Failure> {
        // Success yields the response's error field, or an empty string when it is null; the other
        // password calls below follow the same rule.
        return adapter.request { endpoint.closeAdolescent() }.map { it.error ?: "" }
    }

    override suspend fun addAdolescent(password: String): Result<String, Failure> {
        return adapter.request { endpoint.addAdolescent(password) }.map {
            it.error ?: ""
        }
    }

    override suspend fun checkPassword(password: String): Result<String, Failure> {
        return adapter.request { endpoint.checkPassword(password) }.map {
            it.error ?: ""
        }
    }

    override suspend fun changePassword(
        password: String, newPassword: String
    ): Result<String, Failure> {
        return adapter.request { endpoint.changePassword(password, newPassword) }.map {
            it.error ?: ""
        }
    }

    override suspend fun setNewPassword(newPassword: String): Result<String, Failure> {
        return adapter.request { endpoint.setNewPassword(newPassword) }.map {
            it.error ?: ""
        }
    }

}
