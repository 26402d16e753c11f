/*
 * Implements the network data source on top of a Retrofit endpoint. Every method hands a lambda
 * that calls one endpoint method to the injected adapter's request, then switches on the Result it
 * gets back. On Ok, it unwraps either the response's data field or its code. On Err, it returns
 * the failure untouched. The class holds no state beyond its two injected collaborators.
 */
package com.midalio.anmo.network.retrofit

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.user.User
import com.midalio.anmo.network.exception.Failure
import java.io.File
import javax.inject.Inject

internal class RetrofitNetworkDataSource @Inject constructor(
    private val adapter: CallResultAdapter,
    private val endpoint: RetrofitNetworkApi
) : NetworkDataSource {

    override suspend fun me(): Result<User, Failure> {
        // The Err branch returns the adapter's own Err value; it still fits this method's
        // Result<User, Failure> return type.
        return when (val request = adapter.request { endpoint.me() }) {
            is Ok -> {
                // The non-null assertion requires a successful response to carry data; if data is
                // null, this throws instead of returning an Err.
                return Ok(request.value.data!!)
            }

            is Err -> request
        }
    }

    override suspend fun updateInformation(
        nickname: String?,
        sex: String?,
        phone: String?,
        province: String?,
        city: String?,
        district: String?,
    ): Result<Int, Failure> {
        return when (val request = adapter.request {
            endpoint.updateInformation(
                nickname,
                sex,
                phone,
                province,
                city,
                district
            )
        }) {
            is Ok -> {
                // Only the response's status code is returned; any data in the response is
                // dropped.
                return Ok(request.value.code)
            }

            is Err -> request
        }
    }

    override suspend fun driveVerify(
        address: String?,
        idCard: String?,
        certUrl: String
    ): Result<Int, Failure> {
        // Only certUrl is non-null here; address and idCard are passed on as they are, null or
        // not.
        return when (val request =
            adapter.request { endpoint.driveVerify(address, idCard, certUrl) }) {
            is Ok -> {
                Ok(request.value.code)
            }

            is Err -> request
        }
    }

    override suspend fun idCardVerify(
        address: String?,
        idCard: String?,
        idCardFrontUrl: String?,
        idCardBackUrl: String
    ): Result<Int, Failure> {
        return when (val request = adapter.request {
            endpoint.idCardVerify(
                address,
                idCard,
                idCardFrontUrl,
                idCardBackUrl
            )
        }) {
            is Ok -> {
                Ok(request.value.code)
            }

            is Err -> request
        }

    }

    override suspend fun uploadFile(type: String, file: File): Result<String, Failure> {
        return when (val request = adapter.request { endpoint.uploadFile(type, file) }) {
            is Ok -> {
                // The returned string comes from the response's data field, with the same non-null
                // requirement as in me.
                Ok(request.value.data!!)
            }

            is Err -> request
        }
    }

    override suspend fun uploadFiles(type: String, files: List<File>): Result<String, Failure> {
        return when (val request = adapter.request { endpoint.uploadFiles(type, files) }) {
            is Ok -> {
                Ok(request.value.data!!)
            }

            is Err -> request
        }
    }

    /**
     * The endpoint receives password first and confirmpassword second, the reverse of this
     * method's parameter order.
     */
    override suspend fun modifyPassword(
        confirmpassword: String,
        password: String
    ): Result<Int, Failure> {
        return when (val request = adapter.request {
            endpoint.modifyPassword(password, confirmpassword)
        }) {
            is Ok -> Ok(request.value.code)
            is Err -> request
        }
    }
}
