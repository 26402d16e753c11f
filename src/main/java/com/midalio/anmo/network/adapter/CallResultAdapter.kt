/*
 * Runs a suspending Retrofit call and hands back either the reply envelope or a Failure that says
 * why the call did not succeed.
 */
package com.midalio.anmo.network.adapter

import com.github.michaelbull.result.Result
import com.midalio.anmo.network.entities.NetworkResponse
import com.midalio.anmo.network.exception.Failure
import retrofit2.Response

interface CallResultAdapter {

    suspend fun <T> request(block: suspend () -> Response<NetworkResponse<T>>): Result<NetworkResponse<T>, Failure>
}
