/*
 * Starts an upload of the given files, handing the context, the files and the callback unchanged
 * to the shared data source.
 */
package com.midalio.anmo.order.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope

import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.common.FileBean
import com.midalio.anmo.network.entities.common.UploadInfoBean
import kotlinx.coroutines.launch

//上传文件（不设置返回图片尺寸）
fun OrderViewModel.uploadFile(
    context: Context,
    files: List<FileBean>,
    callBack: (List<UploadInfoBean>) -> Unit
) {
    // Because the upload is launched in viewModelScope, clearing the view model cancels it.
    viewModelScope.launch {
        BaseViewModel.source
            .uploadFile(
                context = context,
                files = files,
                callBack = callBack
            )
    }
}
