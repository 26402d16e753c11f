/*
 * Issues therapist-related requests on the IO dispatcher and publishes each outcome through a
 * private MutableLiveData that is exposed read-only. Each request method launches a coroutine in
 * viewModelScope, calls the inherited source and hands the Result to handleRequest with its
 * matching backing field. Only the therapist list chains a second request, fetching appointments
 * for the returned page and merging them before publishing.
 */
package com.midalio.anmo.artificer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.getOr
import com.github.michaelbull.result.map
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.IncDetails
import com.midalio.anmo.network.entities.artificer.NetworkTherapistComment
import com.midalio.anmo.network.entities.artificer.Therapist
import com.midalio.anmo.network.entities.home.ServiceListBean
import com.midalio.anmo.network.entities.user.Paginated
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TherapistViewModel : BaseViewModel() {

    // 按摩师列表相关
    private val _paginated = MutableLiveData<Paginated<Therapist>>()
    val paginated: LiveData<Paginated<Therapist>> get() = _paginated

    /**
     *  查询按摩师
     */
    fun therapists(
        page: Int,
        cityId: Int,
        lng: String,
        lat: String,
        therapistName: String,
        type: Int,
        midalioId: Int? = null
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // andThen runs only when the list request succeeds; a failed list skips the appointment
        // lookup and its error goes straight to handleRequest.
        source.therapists(page, cityId, lng, lat, therapistName, type, midalioId)
            .andThen { data ->
                // 查询按摩师的预约时间，查询失败时按无预约处理
                Ok(data to source.appointments(data.data.joinToString(separator = ",") {
                    it.id.toString()
                }).getOr(emptyList()))
            }.map { pair ->
                // 将预约时间更新到请求的列表
                pair.first.copy(data = pair.first.data.map { data ->
                    pair.second.firstOrNull { it.id == data.id }?.let {
                        data.copy(startTime = it.time)
                    } ?: data.copy(startTime = "")
                })
            } //变换到视图层渲染的数据模型
            .handleRequest(_paginated, true)
    }

    // 收藏相关
    private val _addFavorite = MutableLiveData<Any>()
    /**
     * The payload type is Any, so observers can only react to the fact that an emission arrived.
     */
    val addFavorite: LiveData<Any> get() = _addFavorite

    /**
     *  收藏按摩师
     */
    fun addCollect(therapistId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        source.addCollect(therapistId).handleRequest(_addFavorite)
    }

    // 移除收藏
    private val _removeFavorite = MutableLiveData<Any>()
    val removeFavorite: LiveData<Any> get() = _removeFavorite

    /**
     *  取消收藏按摩师
     */
    fun delCollect(therapistId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        source.delCollect(therapistId).handleRequest(_removeFavorite)
    }

    // 按摩师服务列表
    private val _coachServiceListSuccess = MutableLiveData<ServiceListBean>()
    /**
     * Fed by coachServiceList, although the public name matches the list-query method.
     */
    val therapists: LiveData<ServiceListBean> get() = _coachServiceListSuccess

    /**
     *  查询按摩师的服务列表
     */
    fun coachServiceList(therapistId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        source.coachServiceList(therapistId).handleRequest(_coachServiceListSuccess)
    }

    // 按摩师详情
    private val _coachInfoSuccess = MutableLiveData<Therapist>()
    val coachInfoSuccess: LiveData<Therapist> get() = _coachInfoSuccess

    /**
     *  查询按摩师的详情
     */
    fun coachInfo(id: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        source.coachInfo(id).handleRequest(_coachInfoSuccess)
    }

    // 按摩师评论
    private val _therapistComment = MutableLiveData<Paginated<NetworkTherapistComment>>()
    /**
     * Shares its name with the comment-query method below, which fills it.
     */
    val therapistComments: LiveData<Paginated<NetworkTherapistComment>> get() = _therapistComment

    // 查询收入明细
    private val _incDetails = MutableLiveData<IncDetails>()
    val incDetails: LiveData<IncDetails> get() = _incDetails

    /**
     *  查询按摩师的评论
     */
    fun therapistComments(
        coachId: Int,
        page: Int = 1
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // page defaults to 1, so calling with only coachId loads the first page.
        source.coachCommentList(coachId, page).handleRequest(_therapistComment)
    }

    /**
     *  查询用户的收入明细
     */
    fun incDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            source.incDetails().handleRequest(_incDetails)
        }
    }
}
