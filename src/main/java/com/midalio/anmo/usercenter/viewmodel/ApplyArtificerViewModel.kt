/*
 * A view model that runs network requests for the therapist side of the user center and publishes
 * their results to observers. Each public method launches one coroutine on the IO dispatcher
 * inside viewModelScope, calls `source`, and passes the `Result` with its own private
 * MutableLiveData to `handleRequest`. The matching read-only LiveData getter is what observers
 * subscribe to. The saved-list method chains two requests: it loads a page of saved therapists,
 * then loads appointments for their ids and copies matching times into `startTime`. Upload is the
 * exception, reporting only through a callback.
 */
package com.midalio.anmo.usercenter.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOr
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.Appointment
import com.midalio.anmo.network.entities.TherapistDownloadUrl
import com.midalio.anmo.network.entities.artificer.NetworkTherapistComment
import com.midalio.anmo.network.entities.artificer.Therapist
import com.midalio.anmo.network.entities.common.FileBean
import com.midalio.anmo.network.entities.common.UploadInfoBean
import com.midalio.anmo.network.entities.home.ServiceListBean
import com.midalio.anmo.network.entities.user.CoachInfoBean
import com.midalio.anmo.network.entities.user.NetworkWorkCity
import com.midalio.anmo.network.entities.user.Paginated
import com.midalio.anmo.network.entities.user.RequestArtisanApply
import com.midalio.anmo.network.exception.Failure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ApplyArtificerViewModel: BaseViewModel() {

    private val _applyCoachSuccess = MutableLiveData<Any>()
    val applyCoachSuccess: LiveData<Any>
        get() = _applyCoachSuccess

    private val _therapistComment = MutableLiveData<Paginated<NetworkTherapistComment>>()
    val therapistComments: LiveData<Paginated<NetworkTherapistComment>>
        get() = _therapistComment

    /**
     * `page` defaults to 1. The function shares its name with the `therapistComments` property,
     * which exposes the same `_therapistComment` value this call fills.
     */
    fun therapistComments(coachId: Int, page: Int = 1) = viewModelScope.launch(Dispatchers.IO) {
        val result1 = source.coachCommentList(coachId, page)
        handleRequest(result1, _therapistComment)
    }


    /*
      *
      *申请加入
      */
      fun applyCoach( coachName:String,
                           mobile:String,
                           sex:Int,
                           workTime: Int,
                           lng:String,
                           lat:String,
                           address:String,
                           text:String,
                           idCode:String,
                           idCard:List<String>,
                           license:List<String>,
                           workImg:String,
                           selfImg:List<String>,
                           cityId:Int,
                           video:String,
                           merchantId: Int
    ) = viewModelScope.launch(Dispatchers.IO){
        // The request object is built positionally, so the argument order must follow the
        // constructor's parameter order. Many neighbours are Strings or Ints, so a swap such as
        // `lng` and `lat` would still compile and send wrong data.
        val result=source.applyCoach( RequestArtisanApply(coachName,mobile,sex,workTime,lng,lat
            ,address,text,idCode,idCard,license,workImg,selfImg,cityId, video,merchantId) )
       handleRequest(  result,_applyCoachSuccess )
    }

    private val _coachCollectListSuccess = MutableLiveData<Paginated<Therapist>>()
    val coachCollectListSuccess: LiveData<Paginated<Therapist>>
        get() = _coachCollectListSuccess

    /*
      *
      *收藏列表
      */
      fun coachCollectList(page:Int,lng:String,lat:String) = viewModelScope.launch(Dispatchers.IO){
         // First request of the chain. On failure, its Err is cast and carried through both steps
         // unchanged, and the appointments request is never made.
         var result1= source.coachCollectList(page,lng,lat)
          val result: Result<Pair<Paginated<Therapist>, List<Appointment>>, Failure> = if(result1 is Ok){
              val playLoad = result1.value
              // Therapist ids are joined with commas, so a page holding ids 3 and 7 sends "3,7".
              val ids =  playLoad.data.joinToString(",") { "${it.id}" }
              val result2 = source.appointments(ids)
              // A failed appointments call falls back to an empty list. The page is still
              // delivered, with every therapist's `startTime` set to "".
              Ok(playLoad to result2.getOr(emptyList()) )
          }else{
              result1 as Err<Failure>
          }

          // Each therapist takes the time of the first appointment whose `id` equals its own `id`.
          // For example, therapist 7 with appointment 7 gets that appointment's `time`. Therapists
          // without a match are reset to "" instead of keeping any earlier value.
          val result3 = if(result is Ok){
              val (playLoad,appointments) = result.value
              Ok(playLoad.copy(
                  data = playLoad.data.map {therapist->
                      appointments.find { therapist.id == it.id }?.let {
                          therapist.copy(
                              startTime = it.time
                          )
                      }?:therapist.copy(
                          startTime = ""
                      )
                  }
              ))
          }else{
              result as Err<Failure>
          }
        handleRequest( result3,_coachCollectListSuccess ,true)
    }

    private val _delCollectSuccess = MutableLiveData<Any>()
    val delCollectSuccess: LiveData<Any>
        get() = _delCollectSuccess

    /*
     *
     *取消收藏
     */
      fun delCollect(artisanId:Int) = viewModelScope.launch(Dispatchers.IO){
         // The removal result goes to `_delCollectSuccess`, which is typed `Any`, so observers get
         // whatever value `handleRequest` posts for it.
         val result= source.delCollect(artisanId)
        handleRequest( result,_delCollectSuccess )
    }

    private val _coachServiceListSuccess = MutableLiveData<ServiceListBean>()
    val coachServiceListSuccess: LiveData<ServiceListBean>
        get() = _coachServiceListSuccess

     fun coachServiceList(artisanId:Int) = viewModelScope.launch(Dispatchers.IO){
    // Requests the services of one artisan, identified by `artisanId`, and publishes them as a
    // single ServiceListBean.
    val result=source.coachServiceList(artisanId)
         handleRequest(  result,_coachServiceListSuccess  )
    }
    //工作城市
    private val _workCities = MutableLiveData<List<NetworkWorkCity>>()
    val workCities: LiveData<List<NetworkWorkCity>>
        get() = _workCities

    fun workCities() = viewModelScope.launch(Dispatchers.IO){
        handleRequest( source.workCities(), _workCities )
    }

    /**
     * `type` defaults to "picture". Results reach the caller only through `callBack`, which may be
     * null, and nothing is posted to live data here.
     */
    fun uploadFile(context: Context, files: List<FileBean>, type: String = "picture",callBack:((List<UploadInfoBean>)->Unit)?=null) = viewModelScope.launch(Dispatchers.IO) {
        source.uploadFile(context, files, type, callBack = callBack)
    }
    private  val _getCoachInfoSuccess = MutableLiveData<CoachInfoBean>()
    val getCoachInfoSuccess : LiveData<CoachInfoBean>
        get() = _getCoachInfoSuccess
   /**
    * Takes no id, so which coach is loaded depends entirely on `source.getCoachInfo()`.
    */
   fun  getCoachInfo(  ) = viewModelScope.launch(Dispatchers.IO) {
           handleRequest(   source.getCoachInfo(),_getCoachInfoSuccess)
   }

    private  val _therapistDownload= MutableLiveData<TherapistDownloadUrl>()
    val therapistDownload : LiveData<TherapistDownloadUrl>
        get() = _therapistDownload
    /**
     * Loads the value from `source.therapistAppUrl()` and publishes it through
     * `therapistDownload`.
     */
    fun therapistDownload( ) = viewModelScope.launch(Dispatchers.IO) {
        handleRequest(   source.therapistAppUrl(),_therapistDownload)
    }

}
