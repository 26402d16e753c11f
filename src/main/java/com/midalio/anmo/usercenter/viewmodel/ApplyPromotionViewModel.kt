/*
 * Drives the masseur certification flow: applying, loading the application detail, loading and
 * submitting cancellation reasons, undoing a cancellation, listing work cities and uploading
 * files. Each request function launches a coroutine on the IO dispatcher in viewModelScope, which
 * cancels it when the view model is cleared. It then calls the matching method on the inherited
 * source and hands the response with its private MutableLiveData to handleRequest. Screens observe
 * the read-only LiveData properties and can keep the returned Job. File upload instead reports
 * through an optional callback.
 */
package com.midalio.anmo.usercenter.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.common.FileBean
import com.midalio.anmo.network.entities.common.NetworkPayment
import com.midalio.anmo.network.entities.common.UploadInfoBean
import com.midalio.anmo.network.entities.user.CancelReasonBean
import com.midalio.anmo.network.entities.user.NetworkWorkCity
import com.midalio.anmo.network.entities.user.PromotionDetailBean
import com.midalio.anmo.network.entities.user.RequestPromoteApply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** 按摩师认证**/
class ApplyPromotionViewModel : BaseViewModel() {

    // 申请按摩师
    private val _applyPromotionSuccess = MutableLiveData<NetworkPayment>()

    /**
     * Only the read-only LiveData is exposed, so only this view model can set the result.
     */
    val applyPromotionSuccess: LiveData<NetworkPayment> get() {
        return _applyPromotionSuccess
    }

    /**
     * 申请按摩师
     * @param lifePhoto 生活照
     * @param payType 支付方式
     * @param address 详细地址
     * @param idCard 身份证号
     * @param idCardBack 身份证反面
     * @param idCardFront 身份证正面
     * @param introVideo 介绍视频
     */
    fun applyPromotion(
        sex: Int,
        name: String,
        phone: String,
        payType: Int,
        city: Int,
        address: String,
        idCard: String,
        idCardFront: String,
        idCardBack: String,
        lifePhoto: List<String>,
        cityId: Int,
        introVideo: String = ""
    ) = viewModelScope.launch(Dispatchers.IO) {
        // The photo list is joined with commas, so ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg" and an
        // empty list becomes "". RequestPromoteApply takes positional arguments with introVideo
        // before cityId, unlike this function's parameter order, so the two must not be swapped
        // here.
        handleRequest(
            source.applyPromotion(
                RequestPromoteApply(
                    sex, name, phone, payType, city, address,
                    idCard, idCardFront, idCardBack, lifePhoto.joinToString(","), introVideo, cityId
                )
            ), _applyPromotionSuccess
        )
    }


    // 按摩师详情
    private val _getPromotionDetailSuccess = MutableLiveData<PromotionDetailBean>()

    /**
     * Each read returns the same backing object, so an observer added at any time sees later
     * detail results.
     */
    val getPromotionDetailSuccess: LiveData<PromotionDetailBean> get() {
        return _getPromotionDetailSuccess
    }

    /**
     * 获取按摩师申请详情
     */
    fun getPromotionDetail() =
        viewModelScope.launch(Dispatchers.IO) { handleRequest(source.getPromotionDetail(), _getPromotionDetailSuccess) }


    // 按摩师撤销原因
    private val _promotionCancelReasonSuccess = MutableLiveData<List<CancelReasonBean>>()

    /**
     * Holds the list shown when the user picks a reason, whose id is then passed to
     * promotionCancelApply.
     */
    val promotionCancelReasonSuccess: LiveData<List<CancelReasonBean>> get() {
        return _promotionCancelReasonSuccess
    }

    /**
     * 获取按摩师撤销原因
     */
    fun promotionCancelReason() =
        viewModelScope.launch(Dispatchers.IO) { handleRequest(source.promotionCancelReason(), _promotionCancelReasonSuccess) }


    // 按摩师认证撤销
    private val _promotionCancelApplySuccess = MutableLiveData<String?>()

    /**
     * The value type is nullable, so observers must accept null as a posted result.
     */
    val promotionCancelApplySuccess: LiveData<String?> get() {
        return _promotionCancelApplySuccess
    }

    /**
     * 按摩师认证撤销
     */
    fun promotionCancelApply(id: Int, reasonId: String, remark: String) =
        viewModelScope.launch(Dispatchers.IO) {
            // The id is an Int while reasonId is passed as a String.
            handleRequest(source.promotionCancelApply(id, reasonId, remark), _promotionCancelApplySuccess)
        }



    // 按摩师撤销撤销
    private val _unPromotionCancelApplySuccess = MutableLiveData<String?>()

    val unPromotionCancelApplySuccess: LiveData<String?> get() {
        return _unPromotionCancelApplySuccess
    }

    /**
     * 按摩师撤销撤销
     */
    fun unPromotionCancelApply(id: Int) =
        viewModelScope.launch(Dispatchers.IO) { handleRequest(source.unPromotionCancelApply(id), _unPromotionCancelApplySuccess) }


    // 获取工作城市列表
    private val _workCities = MutableLiveData<List<NetworkWorkCity>>()

    /**
     * Shares its name with the workCities() function, which Kotlin allows because one is a
     * property and one a function: call the function to load, observe this property for the list.
     */
    val workCities: LiveData<List<NetworkWorkCity>> get() {
        return _workCities
    }

    /**
     * 获取按摩师工作城市列表
     */
    fun workCities() =
        viewModelScope.launch(Dispatchers.IO) { handleRequest(source.workCities(), _workCities) }


    // 上传文件
    fun uploadFile(context: Context, files: List<FileBean>, callBack: ((List<UploadInfoBean>) -> Unit)? = null) =
        viewModelScope.launch(Dispatchers.IO) { source.uploadFile(context, files, callBack = callBack) }
}
