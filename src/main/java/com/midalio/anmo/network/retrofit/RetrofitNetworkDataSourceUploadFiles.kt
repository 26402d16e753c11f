package com.midalio.anmo.network.retrofit

import android.text.TextUtils

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.midalio.anmo.network.entities.common.FileBean
import com.midalio.anmo.network.entities.common.UploadInfoBean

import java.net.URLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 上传
 */

internal suspend fun RetrofitNetworkDataSource.uploadFiles(files:  List<FileBean>, type: String,
                                                           callBack: ((List<UploadInfoBean>) -> Unit?)?, failure: ((String) -> Unit?)?) {

    val dataList = ArrayList<UploadInfoBean>()
    var suc = 0
    // Files are uploaded one after another. An empty list sends nothing and calls neither
    // callback.
    for (file in files) {
        // The content type is guessed from the file name, falling back to
        // application/octet-stream.
        var contentType: String? = URLConnection.getFileNameMap().getContentTypeFor(file.file.name)
        if (TextUtils.isEmpty(contentType)) {
            contentType = "application/octet-stream"
        }
        val requestFile = file.file.asRequestBody(contentType!!.toMediaType())
        val body = MultipartBody.Part.createFormData("file", file.file.name, requestFile)
        when (val net = adapter.request {
            endpoint.uploadFile(body, type)
        }) {
            is Ok -> {
                val bean = net.value.data
                // suc counts finished requests, success or failure, so suc == files.size marks the
                // last file.
                suc++
                if (bean != null && !TextUtils.isEmpty(bean.attachmentPath)) {
                    dataList.add(bean)
                }
                if (suc == files.size) {
                    // Callbacks run on the main thread, and callBack only when at least one result
                    // was kept.
                    withContext(Dispatchers.Main) {
                        if(dataList.isNotEmpty())
                            callBack?.invoke(dataList)
                    }
                }
            }
            is Err -> {
                val thr = net.error
                suc++
                if (suc == files.size) {
                    withContext(Dispatchers.Main) {
                        if(dataList.isNotEmpty())
                            callBack?.invoke(dataList)

                        failure?.invoke(thr.toString())
                    }
                }
            }
        }
    }

}
