/*
 * Sends user feedback, loads past feedback and uploads files, each on the IO dispatcher inside
 * viewModelScope, so unfinished work is cancelled when the ViewModel is cleared. Calls go through
 * the inherited source, and handleRequest receives each result together with the LiveData that
 * observers read.
 */
package com.midalio.anmo.usercenter.ui.feedback

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.Feedback
import com.midalio.anmo.network.entities.common.FileBean
import com.midalio.anmo.network.entities.common.UploadInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel() {

    private val _status = MutableLiveData<Int>()
    val status: LiveData<Int> = _status

    private val _feedbacks = MutableLiveData<List<Feedback>>()
    val feedbacks: LiveData<List<Feedback>> = _feedbacks

    fun feedback(phone: String, message: String, images: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The image list is joined into one comma-separated string, so [a, b] becomes "a,b"
            // and an empty list gives "". Message is passed before phone.
            val result = source.feedback(
                message, phone, images.joinToString(",") { it }
            )
            handleRequest(result, _status)
        }
    }

    /**
     * Returning the Job lets a caller cancel or join the load.
     */
    fun feedbacks(): Job = viewModelScope.launch(Dispatchers.IO) {
        val result = source.feedbacks()
        handleRequest(result, _feedbacks)
    }

    /**
     * Upload results come back only through callBack, never through LiveData, so a null callBack
     * drops them.
     */
    fun uploadFile(
        context: Context, files: List<FileBean>, type: String = "picture",
        callBack: ((List<UploadInfoBean>) -> Unit)? = null
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        source.uploadFile(context, files, type = type, callBack = callBack)
    }
}
