package com.midalio.anmo.network.retrofit

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.WechatRequest
import com.midalio.anmo.network.entities.user.LoginUserBean
import com.midalio.anmo.network.entities.user.ShortMsgBean
import com.midalio.anmo.network.entities.user.UserInfoBean
import com.midalio.anmo.network.exception.Failure
import javax.inject.Inject
import retrofit2.Retrofit

// Network data source backed by Retrofit. Each call goes through the shared request adapter
// and unwraps the response data on success.
class RetrofitNetworkDataSource @Inject constructor(
    retrofit: Retrofit,
    private val adapter: CallResultAdapter
) : NetworkDataSource {
    /**
     * The Retrofit proxy is built once, when this source is created, and reused for every call.
     */
    private val endpoint = retrofit.create(RetrofitNetworkApi::class.java)

    override suspend fun sendShortMsg(phone: String, type: Int): Result<ShortMsgBean, Failure> {
        // The Err branch returns the adapter's failure unchanged. It still fits the declared
        // return type because Err carries no success value. Only the response wrapper's data field
        // reaches callers.
        return when (val result = adapter.request { endpoint.captcha(phone, type) }) {
            is Ok -> Ok(result.value.data)
            is Err -> result
        }
    }

    override suspend fun signIn(phone: String, code: String, promoteId: String): Result<LoginUserBean, Failure> {
        return when (val result = adapter.request { endpoint.signIn(phone, code, promoteId) }) {
            is Ok -> Ok(result.value.data)
            is Err -> result
        }
    }

    /**
     * Same unwrap rule as the other calls: adapter failures pass through untouched, and a success
     * yields only the wrapper's data.
     */
    override suspend fun signInByOnePass(
        phoneToken: String,
        accessToken: String,
        invitationCode: String,
    ): Result<LoginUserBean, Failure> {
        return when (val result = adapter.request { endpoint.signInByOnePass(phoneToken, accessToken, invitationCode) }) {
            is Ok -> Ok(result.value.data)
            is Err -> result
        }
    }

    override suspend fun signInByWechat(body: WechatRequest): Result<LoginUserBean, Failure> {
        return when (val result = adapter.request { endpoint.signInByWechat(body) }) {
            is Ok -> Ok(result.value.data)
            is Err -> result
        }
    }

    override suspend fun getUserInfo(): Result<UserInfoBean, Failure> {
        return when (val result = adapter.request { endpoint.getUserInfo() }) {
            is Ok -> Ok(result.value.data)
            is Err -> result
        }
    }

}
