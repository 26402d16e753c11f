/*
 * Runs one request and sorts the outcome into Ok or one of the Failure values. Connectivity is
 * checked before the call, exceptions thrown by the call become failures, and then the HTTP status
 * and the envelope code are checked in that order. A 401 envelope code also notifies the token
 * observer before the failure is returned.
 */
package com.midalio.anmo.network.adapter

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.midalio.anmo.network.detector.NetworkDetector
import com.midalio.anmo.network.entities.NetworkResponse
import com.midalio.anmo.network.exception.ErrorWithMessage
import com.midalio.anmo.network.exception.Failure
import com.midalio.anmo.network.exception.InternalServerError
import com.midalio.anmo.network.exception.NetworkConnection
import com.midalio.anmo.network.exception.ServerError
import com.midalio.anmo.network.exception.Unauthorized
import com.midalio.anmo.network.observer.TokenExpireObserver
import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Every reply comes as HTTP 200 with an envelope whose code is 200 on success, 401 when the token
 * is missing or expired, and anything else with the reason in error.
 */
class RealCallResultAdapter(
    private val networkDetector: NetworkDetector,
    private val tokenObserver: TokenExpireObserver
) : CallResultAdapter {

    override suspend fun <T> request(block: suspend () -> Response<NetworkResponse<T>>): Result<NetworkResponse<T>, Failure> {
        // This check comes first, so block is never invoked while the detector reports no network.
        if (!networkDetector.isNetworkAvailable()) return Err(NetworkConnection)
        val response = try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates; otherwise the general Exception
            // branch below would catch it and turn it into ServerError.
            throw e
        } catch (e: IOException) {
            // A transport error during the call is reported the same way as having no connection
            // at all.
            return Err(NetworkConnection)
        } catch (e: Exception) {
            // A body that can't be read as an envelope.
            return Err(ServerError)
        }
        val envelope = response.body()
        return when {
            // Order matters here: isSuccessful is false for any status outside 200 to 299, so
            // testing 500 first gives it its own failure instead of ServerError.
            response.code() == 500 -> Err(InternalServerError)
            !response.isSuccessful || envelope == null -> Err(ServerError)
            // Only an envelope code of 200 succeeds, even when the HTTP status was already 2xx.
            envelope.code == 200 -> Ok(envelope)
            envelope.code == 401 -> {
                // The observer is called on each 401 reply, before Err(Unauthorized) reaches the
                // caller.
                tokenObserver.onTokenExpire()
                Err(Unauthorized)
            }
            else -> Err(ErrorWithMessage(envelope.error.orEmpty()))
        }
    }
}
