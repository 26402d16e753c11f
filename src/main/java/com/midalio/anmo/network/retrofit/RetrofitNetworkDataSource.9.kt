package com.midalio.anmo.network.retrofit

import android.content.Context
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.entities.common.FileBean
import com.midalio.anmo.network.entities.common.UploadInfoBean
import com.midalio.anmo.network.entities.user.ChargeSet
import com.midalio.anmo.network.exception.Failure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call goes through adapter.request, and the mappers only pick the payload out of a
 * successful response.
 */
internal class RetrofitNetworkDataSource(
	private val adapter: CallResultAdapter, private val endpoint: RetrofitNetworkApi
) : NetworkDataSource {

	/**
	 * The success value here is the response's error field, not its data; a null error becomes an
	 * empty string.
	 */
	override suspend fun unPromotionCancelApply(id: Int): Result<String, Failure> =
		adapter.request { endpoint.unPromotionCancelApply(id) }.map { it.error.orEmpty() }


	override suspend fun uploadFile(
		context: Context,
		files: List<FileBean>,
		type: String,
		failure: (errorMsg: String) -> Unit,
		callBack: (data: List<UploadInfoBean>) -> Unit
	) = withContext(Dispatchers.IO) {
		// Runs on Dispatchers.IO so the caller's dispatcher is not blocked while files are sent.
		uploadFileTask(files, this@RetrofitNetworkDataSource, type, callBack, failure)
	}

	override suspend fun changeAva(avatarUrl: String): Result<Any?, Failure> =
		adapter.request { endpoint.changeAva(avatarUrl) }.map { it.data }

	override suspend fun logout(): Result<Any?, Failure> =
		adapter.request { endpoint.logout() }.map { it.data }

	override suspend fun changeNick(nickName: String): Result<Any?, Failure> =
		adapter.request { endpoint.changeNick(nickName) }.map { it.data }

	// The charge settings come back paginated; only the item list is handed on
	override suspend fun chargeConfig(): Result<List<ChargeSet>, Failure> =
		adapter.request { endpoint.chargeConfig() }.map {
			// A missing page or a missing item list both yield an empty list rather than null.
			it.data?.data.orEmpty()
		}

	override suspend fun indexCoach(): Result<Any?, Failure> =
		adapter.request { endpoint.indexCoach() }.map { it.data }
}
