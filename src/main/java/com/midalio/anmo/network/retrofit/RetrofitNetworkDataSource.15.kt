package com.midalio.anmo.network.retrofit

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.flatMap
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.Appointment
import com.midalio.anmo.network.entities.BindMobile
import com.midalio.anmo.network.entities.user.Address
import com.midalio.anmo.network.entities.user.AppVersion
import com.midalio.anmo.network.exception.Failure

/**
 * Each call wraps the endpoint in adapter.request; flatMap only unwraps data on Ok, and an Err
 * passes through unchanged.
 */
class RetrofitNetworkDataSource internal constructor(
    private val adapter: CallResultAdapter,
    private val endpoint: RetrofitNetworkApi
) : NetworkDataSource {

    /**
     * A null payload stays Ok(null), meaning no default address is still a success.
     */
    override suspend fun defaultAddress(): Result<Address?, Failure> {
        return adapter.request {
            endpoint.defaultAddress()
        }.flatMap {
            Ok(it.data)
        }
    }

    /**
     * Any data value other than 1, including null, is reported as false.
     */
    override suspend fun supportBusAndSubway(timestamp: Long): Result<Boolean, Failure> {
        return adapter.request {
            endpoint.supportBusAndSubway(timestamp)
        }.flatMap {
            // The server reports support as the integer 1
            Ok(it.data == 1)
        }
    }

    override suspend fun versions(): Result<AppVersion, Failure> {
        return adapter.request {
            endpoint.versions()
        }.flatMap {
            // The !! makes a missing payload throw a NullPointerException here, rather than come
            // back as Ok(null) or as a Failure.
            val data = it.data!!
            Ok(data)
        }
    }

    override suspend fun cancelUpgrade(): Result<Any?, Failure> {
        return adapter.request {
            endpoint.cancelUpgrade()
        }.flatMap {
            Ok(it.data)
        }
    }

    override suspend fun appointments(
        therapistIds: String
    ): Result<List<Appointment>, Failure> {
        // A null list becomes an empty one, so callers never get null.
        return adapter.request { endpoint.appointments(therapistIds) }
            .flatMap { Ok(it.data ?: emptyList()) }
    }

    override suspend fun bindMobile(mobile: String, captcha: String):Result<BindMobile?, Failure>{
        return adapter.request { endpoint.bindMobile(mobile,captcha) }
            .flatMap {
                val data = it.data
                Ok(data)
            }
    }


}
