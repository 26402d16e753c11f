/*
 * Runs a form for submitting an application through ApplyArtificerViewModel.applyCoach: personal
 * details, a work city and merchant, a picked map location, ID card, certificate, work and life
 * photos, and a video. Each image or video is uploaded as soon as it is chosen, and only the
 * returned attachment paths are kept in the activity's fields. Picking and uploading are
 * asynchronous, so a tile click sets pictureType first, and uploadImages reads it later to decide
 * which field gets the uploaded paths. Every input change, upload and picker result calls
 * enableButton, which turns the confirm button on only when all required values are present. On
 * start, createObserve loads cities, the existing application and a download link; the application
 * status decides whether the form shows and whether earlier data is filled back in.
 */
package com.midalio.anmo.usercenter.ui.artificer

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.midalio.anmo.base.GlideEngine
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.loadRoundImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.extension.setAllOnClickListener
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.common.FileBean
import com.midalio.anmo.network.entities.user.CoachInfoBean
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ActivityApplyArtificerBinding
import com.midalio.anmo.usercenter.pop.PopChooseImage
import com.midalio.anmo.usercenter.ui.address.LocationSelectionContract
import com.midalio.anmo.usercenter.viewmodel.ApplyArtificerViewModel
import com.noober.background.drawable.DrawableCreator
import java.io.File

/**
 * The overridden hooks initView, initListener and createObserve supply the setup; the form state
 * lives in this activity's fields rather than in the view model.
 */
class ApplyArtificerActivity : BaseActivity() {

    /**
     * Activity-scoped view model that runs the city, coach info, download link, upload and submit
     * requests and exposes the results that createObserve observes.
     */
    private val viewModel: ApplyArtificerViewModel by viewModels()

    /**
     * The delegate builds the binding from the generated class; initView passes binding.root to
     * setContentView before any view is touched.
     */
    private val binding: ActivityApplyArtificerBinding by ActivityViewBindingDelegate(
        ActivityApplyArtificerBinding::class.java,
        this
    )

    // 城市id
    private var cityId = 0

    // 门店id
    private var merchantId = 0

    /**
     * name and phone only cache the last values read from the inputs; both enableButton and the
     * confirm click overwrite them from the text fields.
     */
    private var name = ""
    private var phone = ""

    // sex = 0为男，1为女
    private var sexType = 1

    // 证照照片底部集合
    internal val certificatePhotos = mutableListOf<String>("")

    // 技师生活照集合
    internal val lifePhotos = mutableListOf<String>("")

    // 工作照
    private var workPhoto = ""

    // 视频
    private var video = ""

    // 身份证正面照
    private var idCardFrontPhoto = ""

    // 身份证反面照
    private var idCardBackPhoto = ""

    // 手持身份证照
    private var idCardHandheldPhoto = ""

    // 经度
    private var lng = ""

    // 纬度
    private var lat = ""

    // 地址
    private var address = ""
    /**
     * Set from the therapistDownload result in createObserve and opened by the download button.
     */
    private var therapistAppUrl = ""

    /**
     * 选择图片类型
     *
     * 1为 身份证正面照 2为 身份证反面照
     *
     * 3为 手持身份证照 4为 证照照片  5为 工作照  6为生活照  7为视频
     */
    internal var pictureType = 1
    /**
     * Renders layout_edit into a bitmap once, on first use, so the same image can be appended
     * after the address text in both the location result and displayInfo.
     */
    private val editBitmap by lazy {
        ConvertUtils.view2Bitmap(layoutInflater.inflate(R.layout.layout_edit, null))
    }

    /**
     * Created lazily and then reused; showPictureSelect installs a fresh listener on it before
     * every show.
     */
    private val popChooseImage: PopChooseImage by lazy {
        XPopup.Builder(this).asCustom(PopChooseImage(this)) as PopChooseImage
    }

    // 拍照
    internal val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap: Bitmap? ->
            bitmap?.let { b ->
                ImageUtils.save2Album(b, Bitmap.CompressFormat.JPEG)?.let {
                    // TakePicturePreview returns an in-memory bitmap, so it is first saved to the
                    // album as JPEG and that file is uploaded; if saving returns null, nothing is
                    // uploaded. The result lands in whatever slot pictureType names when the
                    // upload finishes.
                    uploadImages(listOf(FileBean(it)))
                }
            }
        }
    /**
     * A null result from the location picker leaves the current address, lat and lng untouched.
     */
    private val locationLauncher =
        registerForActivityResult(LocationSelectionContract()) { item ->
            item?.let {
                lat = it.latLng.latitude.toString()
                lng = it.latLng.longitude.toString()
                // Parts are joined with no separator in province, city, district, street address,
                // POI name order; this same string is what applyCoach later receives.
                address =
                    it.province + it.city + it.district + it.address + it.poiName
                // The edit icon bitmap is appended after the address text; create() applies the
                // spans to the address view.
                SpanUtils.with(binding.address)
                    .append(address)
                    .appendImage(editBitmap, SpanUtils.ALIGN_CENTER)
                    .create()
                // Address, lat and lng are all required by enableButton, so the gate is rerun once
                // they change.
                enableButton()
            }
        }

    companion object {
        fun launch(context: Context) {
            // Started with no extras; everything the screen shows comes from the requests in
            // createObserve.
            context.startActivity(Intent(context, ApplyArtificerActivity::class.java))
        }

        /**
         * Compared in onActivityResult; results with any other request code are ignored there.
         */
        private const val REQUEST_CODE = 1

        /**
         * These values match the pictureType codes documented above; the tile clicks write them
         * and uploadImages switches on them.
         */
        private const val TYPE_ID_CARD_FRONT = 1
        private const val TYPE_ID_CARD_BACK = 2
        private const val TYPE_ID_CARD_HANDHELD = 3
        private const val TYPE_CERTIFICATE = 4
        private const val TYPE_WORK_IMAGE = 5
        private const val TYPE_LIFE_IMAGES = 6
        private const val TYPE_VIDEO = 7
    }

    /**
     * Both grids use three columns and item_picture_select, and each is bound to one of this
     * activity's mutable lists, so later code changes the list in place and reassigns models to
     * redraw.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        binding.apply {
            titleLayout.tvTitle.text = "申请技师"
            // 证照照片底部
            certificateRecyclerView.grid(3)
                .dividerSpace(8.pt)
                .setup {
                    // Each item is a path string. The list starts with one blank entry, and new
                    // paths are inserted at index 0, so the blank entry stays last while items are
                    // only added that way.
                    addType<String>(R.layout.item_picture_select)

                    // The binder and both click handlers are built with this activity; the removal
                    // handler also receives the adapter being set up here.
                    onBind(CertificatePhotoBinder(this@ApplyArtificerActivity))

                    // 点击删除按钮
                    onClick(R.id.ivDelete, RemoveCertificatePhotoClick(this@ApplyArtificerActivity, this))

                    // 点击添加图片
                    onClick(R.id.item, PickCertificatePhotoClick(this@ApplyArtificerActivity))
                }.models = certificatePhotos
            // 生活照
            lifePhotosRecyclerView.grid(3)
                .dividerSpace(8.pt)
                .setup {
                    // Same layout and blank-entry scheme as the certificate grid, backed by
                    // lifePhotos.
                    addType<String>(R.layout.item_picture_select)

                    onBind(LifePhotoBinder(this@ApplyArtificerActivity))

                    // 点击删除按钮
                    onClick(R.id.ivDelete, RemoveLifePhotoClick(this@ApplyArtificerActivity, this))

                    // 点击添加图片
                    onClick(R.id.item, PickLifePhotoClick(this@ApplyArtificerActivity))
                }.models = lifePhotos
        }
    }

    /**
     * Every text input reruns enableButton on change, and each photo tile sets pictureType before
     * opening the media chooser.
     */
    override fun initListener() {
        binding.apply {
            titleLayout.ivLeft.onClick {
                finish()
            }
            //  确认申请
            tvConfirmApplication.onClick {
                // Here regex holds the typed ID number; it is checked first against an exact
                // 18-digit ID card rule, and this is the only check in the handler that shows a
                // message.
                val regex = inputIdNumber.text.toString()
                if (!RegexUtils.isIDCard18Exact(regex)) {
                    showToast("请输入真实有效的身份证号")
                    return@onClick
                }
                name = inputName.text.toString()
                // An empty name or phone returns without feedback; enableButton already keeps the
                // button disabled in those cases.
                if (name.isEmpty()) {
                    return@onClick
                }
                phone = inputPhone.text.toString()
                if (phone.isEmpty()) {
                    return@onClick
                }
                val personalDesc = etDescription.text.toString()
                // Service years are sent as an Int parsed from the text field.
                val workTime = inputYear.text.toString().toInt()
                // The order front, back, handheld matches idCard indices 0, 1, 2 as read back in
                // displayInfo.
                val idCardPathList =
                    listOf(idCardFrontPhoto, idCardBackPhoto, idCardHandheldPhoto)
                viewModel.applyCoach(
                    name,
                    phone,
                    sexType,
                    workTime,
                    lng,
                    lat,
                    this@ApplyArtificerActivity.address,
                    personalDesc,
                    regex,
                    idCardPathList,
                    certificatePhotos.filter { it.isNotEmpty() },
                    workPhoto,
                    lifePhotos.filter { it.isNotEmpty() },
                    cityId,
                    video,
                    merchantId
                )
            }
//            身份信息 姓名
            inputName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Each watcher reruns enableButton only once the edit has been applied; the other
                // two hooks do nothing.
                override fun afterTextChanged(s: Editable?) {
                    enableButton()
                }
            })
//            服务年限
            inputYear.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    enableButton()
                }

            })

//            联系电话
            inputPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    enableButton()
                }

            })
//            身份证
            inputIdNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    enableButton()
                }
            })
//            个人简介
            etDescription.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The counter shows the current length out of 300; typing 42 characters, for
                    // example, displays 42/300.
                    tvDescriptionCount.text = "已输入${s.toString().length}/300"
                    enableButton()
                }

            })
//            所在的城市
            intendedCity.onClick {
                // A new picker is built and styled on every tap. Its options come from the current
                // workCities value, so if cities have not loaded yet, the wheel is empty.
                val cityPicker = OptionPicker(this@ApplyArtificerActivity)
                cityPicker.let {
                    it.cancelView.setTextColor(R.color.color_3D3D3D.asColorInt)
                    it.okView.setTextColor(R.color.color_2AA894.asColorInt)
                    it.bodyView.setBackgroundColor(R.color.color_white.asColorInt)
                    it.topLineView.visibility = View.GONE

                    it.wheelLayout.setTextColor(R.color.color_3D3D3D.asColorInt)
                    it.wheelLayout.setSelectedTextColor(R.color.color_2AA894.asColorInt)

                    it.wheelLayout.setCurtainEnabled(true)
                    it.wheelLayout.setCurtainColor(R.color.color_F6F6F6.asColorInt)
                    it.wheelLayout.setCurtainRadius(10f.pt)

                    it.wheelLayout.setPadding(12.pt, 0, 12.pt, 0)

                    val cityList = viewModel.workCities.value ?: emptyList()
                    it.setData(cityList.map { city -> city.cityName })

                    // Preselects the chosen city, staying at index 0 when cityId is 0 or has no
                    // match. return@forEachIndexed only ends the current lambda call, so the scan
                    // continues and the last matching index wins.
                    var cityIndex = 0
                    cityList.forEachIndexed { index, networkWorkCity ->
                        if (networkWorkCity.id == cityId) {
                            cityIndex = index
                            return@forEachIndexed
                        }
                    }
                    it.setDefaultPosition(cityIndex)
                    // position indexes cityList, the same list the names came from, so the stored
                    // id and the displayed name stay paired.
                    it.setOnOptionPickedListener { position, _ ->
                        cityId = cityList[position].id
                        tvCity.text = cityList[position].cityName
                        tvCity.setTextColor(R.color.color_333333.asColorInt)

                        // Merchants belong to a city, so choosing a city clears the merchant
                        // choice; enableButton stays off until a merchant of this city is picked.
                        // The merchant row becomes visible only after a city exists.
                        merchantId = 0
//                        选择的城市更改了，门店都初始化
                        merchants.text = "未选择"
                        merchants.setTextColor(R.color.color_black_50.asColorInt)

                        merchantsItem.visibility = View.VISIBLE

                        enableButton()
                    }
                }
                cityPicker.show()
            }
//            所在的门店
            merchantsItem.onClick {
                // Options are the merchants of the city whose id equals cityId; with no matching
                // city, both the list and the wheel are empty.
                val merchantPicker = OptionPicker(this@ApplyArtificerActivity)
                merchantPicker.let {
                    it.cancelView.setTextColor(R.color.color_3D3D3D.asColorInt)
                    it.okView.setTextColor(R.color.color_2AA894.asColorInt)
                    it.bodyView.setBackgroundColor(R.color.color_white.asColorInt)
                    it.topLineView.visibility = View.GONE

                    it.wheelLayout.setTextColor(R.color.color_3D3D3D.asColorInt)
                    it.wheelLayout.setSelectedTextColor(R.color.color_2AA894.asColorInt)

                    it.wheelLayout.setCurtainEnabled(true)
                    it.wheelLayout.setCurtainColor(R.color.color_F6F6F6.asColorInt)
                    it.wheelLayout.setCurtainRadius(10f.pt)

                    it.wheelLayout.setPadding(12.pt, 0, 12.pt, 0)

                    val cityList = viewModel.workCities.value ?: emptyList()
                    val selectedCity = cityList.find { it.id == cityId }
                    val merchantList = selectedCity?.merchants ?: emptyList()
                    it.setData(merchantList.map { city -> city.merchantName })

                    // Same preselect scan as the city picker, matched against merchantId.
                    var merchantIndex = 0
                    merchantList.forEachIndexed { index, networkMerchants ->
                        if (networkMerchants.id == merchantId) {
                            merchantIndex = index
                            return@forEachIndexed
                        }
                    }
                    it.setDefaultPosition(merchantIndex)
                    // The picked merchant's id is what applyCoach receives as merchantId.
                    it.setOnOptionPickedListener { position, _ ->
                        merchantId = merchantList[position].id
                        merchants.text = merchantList[position].merchantName
                        merchants.setTextColor(R.color.color_333333.asColorInt)

                        enableButton()
                    }
                }
                merchantPicker.show()
            }
//            下载APP
            tvDownload.onClick {
                // Hands the download URL to whichever app handles ACTION_VIEW for it.
                val uri = Uri.parse(therapistAppUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                ActivityUtils.startActivity(intent)
            }
            layoutAddress.onClick {
                // The picked location arrives in the callback of locationLauncher.
                locationLauncher.launch()
            }
//          身份证正面照
            groupIdCardFront.setAllOnClickListener {
                // pictureType must be set before showPictureSelect, because the later upload
                // callback reads it to choose the target field.
                pictureType = TYPE_ID_CARD_FRONT
                showPictureSelect()
            }
            groupIdCardBack.setAllOnClickListener {
                pictureType = TYPE_ID_CARD_BACK
                showPictureSelect()
            }
            groupIdCardHandheld.setAllOnClickListener {
                pictureType = TYPE_ID_CARD_HANDHELD
                showPictureSelect()
            }
            groupWorkPhoto.setAllOnClickListener {
                // Uses the showPictureSelect defaults: at most one item, in single mode.
                pictureType = TYPE_WORK_IMAGE
                // 只能选择一张图片
                showPictureSelect()
            }
            groupVideo.setAllOnClickListener {
                pictureType = TYPE_VIDEO
                // Only this tile passes isVideo, which goes on to PictureChooseListener.
                showPictureSelect(isVideo = true)
            }
//            男女的点击事件的变化
            radioGroup.setOnCheckedChangeListener { radioGroup, i ->
                if (i == R.id.radio_female) {
                    // A checked id other than these two radios leaves sexType unchanged;
                    // displayInfo relies on this listener firing when it calls check.
                    sexType = 1
                } else if (i == R.id.radio_man) {
                    sexType = 0
                }
            }
        }
    }

    // 判断按钮是否可以被点击
    internal fun enableButton() {
        // Reads every text input fresh and combines it with the uploaded paths and picked ids;
        // refreshing name and phone is a side effect.
        name = binding.inputName.text.toString()
        phone = binding.inputPhone.text.toString()
        val regex = binding.inputIdNumber.text.toString()
        val personalDesc = binding.etDescription.text.toString()
        val workTime = binding.inputYear.text.toString()

        // Photo lists count as filled only above size 1 because of the blank entry: [blank] has
        // size 1 and fails, while [a, blank] has size 2 and passes. The video and the ID number
        // format are not part of this gate; the format is checked on click.
        val isEnableButton =
            name.isNotEmpty() && phone.isNotEmpty() && regex.isNotEmpty() &&
                    personalDesc.isNotEmpty() && workTime.isNotEmpty() &&
                    address.isNotEmpty() && lng.isNotEmpty() && lat.isNotEmpty() &&
                    cityId != 0 && merchantId != 0 &&
                    idCardFrontPhoto.isNotEmpty() && idCardBackPhoto.isNotEmpty() && idCardHandheldPhoto.isNotEmpty() &&
                    certificatePhotos.size > 1 && workPhoto.isNotEmpty() && lifePhotos.size > 1
        binding.tvConfirmApplication.isEnabled = isEnableButton
    }

    /**
     * All three loads start before the observers are attached; their results are handled by the
     * observers below.
     */
    override fun createObserve() {
        viewModel.workCities()
        viewModel.getCoachInfo()
        viewModel.therapistDownload()
        viewModel.workCities.observe(this, FunctionObserver(EmptyCityListObserver))
        viewModel.getCoachInfoSuccess.observe(this) {
            it.status
            // Status decides the layout: 1 is under review, 2 is approved, and any other value
            // shows the form. Statuses -1, 3 and 4 also refill the form from the returned record.
            initTherapistStatus(it.status)
            if (it.status == -1 || it.status == 3 || it.status == 4) {
                displayInfo(it)
            }
        }
        viewModel.applyCoachSuccess.observe(this) {
            showToast("申请成功，请等待审核通过")
            // After a successful submit the toast is shown and the screen closes.
            finish()
        }
        viewModel.therapistDownload.observe(this) {
            therapistAppUrl = it.downloadUrl
        }
        viewModel.responseFail.observe(this, FunctionObserver(ToastStringObserver))
    }

    // 根据接口返回数据设置view的布局
    private fun initTherapistStatus(therapistStatus: Int) {
        when (therapistStatus) {
            // Status 1 hides the form and the confirm button and shows the under-review text.
            1 -> {
                // 审核中
                binding.layoutApply.visibility = View.GONE
                binding.tvConfirmApplication.visibility = View.GONE
                binding.tvUnderReview.visibility = View.VISIBLE
            }

            // Status 2 hides the form and the confirm button and shows the approved layout.
            2 -> {
                // 审核成功
                binding.layoutApply.visibility = View.GONE
                binding.tvConfirmApplication.visibility = View.GONE
                binding.layoutAuditSuccessful.visibility = View.VISIBLE
            }

            else -> {
                // Any other status shows the form and the confirm button.
                binding.layoutApply.visibility = View.VISIBLE
                binding.tvConfirmApplication.visibility = View.VISIBLE
            }
        }
    }

    // 显示之前提交的申请信息
    private fun displayInfo(therapist: CoachInfoBean) {
        // Fills the form from a previous application so it can be edited and resubmitted.
        binding.inputName.setText(therapist.coachName)
        // Incoming sex uses 1 for female and 0 for male. Checking a radio fires the radio group's
        // listener, which sets sexType to match.
        binding.radioGroup.check(if (therapist.sex == 0) R.id.radio_man else R.id.radio_female)
        binding.inputPhone.setText(therapist.mobile)
        binding.inputYear.setText(therapist.workTime.toString())
        binding.tvCity.text = therapist.city
        binding.tvCity.setTextColor(R.color.color_333333.asColorInt)
        // The merchant row appears only when a city name came back, matching the rule that
        // merchants are chosen per city.
        binding.merchantsItem.visibility = if (therapist.city.length > 0) View.VISIBLE else View.GONE
        binding.merchants.text = therapist.merchant
        binding.merchants.setTextColor(R.color.color_333333.asColorInt)
        // cityId is restored so the merchant picker can find this city's merchants.
        cityId = therapist.cityId

        SpanUtils.with(binding.address)
            .append(therapist.address)
            .appendImage(editBitmap, SpanUtils.ALIGN_CENTER)
            .create()
        address = therapist.address
        lng = therapist.lng
        lat = therapist.lat

        binding.etDescription.setText(therapist.text)

        binding.inputIdNumber.setText(therapist.idCode)
        // idCard is read as at least three entries in front, back, handheld order, the same order
        // the submit sends.
        idCardFrontPhoto = therapist.idCard[0]
        idCardBackPhoto = therapist.idCard[1]
        idCardHandheldPhoto = therapist.idCard[2]
        setImageStatus(binding.ivIdCardFront, binding.tvIdCardFront, idCardFrontPhoto)
        setImageStatus(binding.ivIdCardBack, binding.tvIdCardBack, idCardBackPhoto)
        setImageStatus(binding.ivIdCardHandheld, binding.tvIdCardHandheld, idCardHandheldPhoto)

        workPhoto = therapist.workImg
        setImageStatus(binding.ivWorkPhoto, binding.tvWorkPhoto, workPhoto)
        // Earlier paths go in front of the blank entry; for example, [blank] plus [a, b] becomes
        // [a, b, blank]. models is reassigned so the grid redraws.
        certificatePhotos.addAll(0, therapist.license)
        binding.certificateRecyclerView.models = certificatePhotos
        lifePhotos.addAll(0, therapist.selfImg)
        binding.lifePhotosRecyclerView.models = lifePhotos

        // The video is restored only when the record has one; otherwise the tile stays in its
        // upload state.
        if (therapist.video.length > 0) {
            video = therapist.video
            setImageStatus(binding.ivVideo, binding.tvVideoPhoto, video)

        }

        // The gate is rerun once all restored values are in place.
        enableButton()
    }

    /**
     * Requests the camera and storage permission groups before showing the chooser popup; the
     * three parameters go to PictureChooseListener together with this activity.
     */
    internal fun showPictureSelect(
        maxSelectNum: Int = 1,
        isMultiple: Boolean = false,
        isVideo: Boolean = false
    ) {
        PermissionUtils.permission("CAMERA", "STORAGE")
            .callback { isAllGranted, granted, deniedForever, denied ->
                if (isAllGranted) {
                    popChooseImage.setOnPopChooseImageListener(
                        PictureChooseListener(isVideo, this, maxSelectNum, isMultiple)
                    )
                    popChooseImage.show()
                } else if (deniedForever.isNotEmpty()) {
                    // Forever-denied permissions must be granted by hand; any other partial denial
                    // only gets a notice.
                    ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                } else {
                    ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
                }
            }.request()
    }

    /**
     * Opens the gallery for images only, with no camera entry, using the count and single or
     * multiple mode passed in; isDirectReturnSingle returns in single mode as soon as one image is
     * tapped.
     */
    internal fun selectPicture(
        maxSelectNum: Int,
        isMultiple: Boolean
    ) {
        // 进入相册
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxSelectNum)
            .setSelectionMode(
                if (isMultiple)
                    SelectModeConfig.MULTIPLE
                else
                    SelectModeConfig.SINGLE
            )
            .isDirectReturnSingle(true)
            .isOriginalControl(true)
            .isDisplayCamera(false)
            .isWithSelectVideoImage(false)
            .isMaxSelectEnabledMask(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let { resultList ->
                        val files = resultList.map {
                            // Uses the compressed file when the selector produced one, else the
                            // real path; all picked files go out in a single upload call.
                            FileBean(
                                File(
                                    it.compressPath
                                        ?: it.realPath
                                )
                            )
                        }
                        uploadImages(files)
                    }
                }

                // Cancelling leaves every field and pictureType as they were.
                override fun onCancel() {
                }

            })
    }

    /**
     * Same gallery setup as selectPicture, but limited to one video, which is uploaded with type
     * "video".
     */
    internal fun selectVideo() {
        // 进入相册
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setMaxSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isOriginalControl(true)
            .isDisplayCamera(false)
            .isWithSelectVideoImage(false)
            .isMaxSelectEnabledMask(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let { resultList ->
                        val files = resultList.map {
                            FileBean(
                                File(
                                    it.compressPath
                                        ?: it.realPath
                                )
                            )
                        }
                        uploadImages(files, "video")
                    }
                }

                override fun onCancel() {
                }

            })
    }

    /**
     * 上传图片
     */
    private fun uploadImages(files: List<FileBean>, type: String = "picture") {
        // Loading stays visible until the callback finishes; the callback receives the uploaded
        // entries, each carrying an attachmentPath.
        showLoading()
        viewModel.uploadFile(this, files, type) {
            DrawableCreator.Builder()
                .setSolidColor(R.color.color_black_50.asColorInt)
                .setCornersRadius(6f.pt)
                .build()

            // pictureType is read when the upload finishes, not when it started, so a change in
            // between routes the result to the new slot. Single slots keep only the first returned
            // path, while list slots insert all returned paths ahead of the blank entry.
            when (pictureType) {
                TYPE_ID_CARD_FRONT -> {
                    idCardFrontPhoto = it[0].attachmentPath
                    setImageStatus(binding.ivIdCardFront, binding.tvIdCardFront, idCardFrontPhoto)
                }

                TYPE_ID_CARD_BACK -> {
                    idCardBackPhoto = it[0].attachmentPath
                    setImageStatus(binding.ivIdCardBack, binding.tvIdCardBack, idCardBackPhoto)
                }

                TYPE_ID_CARD_HANDHELD -> {
                    idCardHandheldPhoto = it[0].attachmentPath
                    setImageStatus(
                        binding.ivIdCardHandheld,
                        binding.tvIdCardHandheld,
                        idCardHandheldPhoto
                    )
                }

                TYPE_CERTIFICATE -> {
                    val list = it.map { it.attachmentPath }
                    // For example, [x, blank] plus uploaded [a, b] gives [a, b, x, blank].
                    certificatePhotos.addAll(0, list)
                    binding.certificateRecyclerView.models = certificatePhotos
                }

                TYPE_WORK_IMAGE -> {
                    workPhoto = it[0].attachmentPath
                    setImageStatus(binding.ivWorkPhoto, binding.tvWorkPhoto, workPhoto)
                }

                TYPE_LIFE_IMAGES -> {
                    val list = it.map { it.attachmentPath }
                    lifePhotos.addAll(0, list)
                    binding.lifePhotosRecyclerView.models = lifePhotos
                }

                TYPE_VIDEO -> {
                    video = it[0].attachmentPath
                    setImageStatus(binding.ivVideo, binding.tvVideoPhoto, video)
                }
            }
            // The gate is rerun before loading is hidden, so the button already reflects the new
            // path.
            enableButton()
            dismissLoading()

        }
    }

    /**
     * Marks a slot as filled: loads the image with 6pt rounded corners, lays a translucent dark
     * foreground with the same corners over it, and switches the label to the re-upload text in
     * white.
     */
    private fun setImageStatus(ivPhoto: ImageView, tvPhoto: TextView, ivUrl: String) {
        ivPhoto.loadRoundImage(ivUrl, 6.pt)
        ivPhoto.foreground = DrawableCreator.Builder()
            .setSolidColor(R.color.color_black_50.asColorInt)
            .setCornersRadius(6f.pt)
            .build()
        tvPhoto.text = "重新上传"
        tvPhoto.setTextColor(R.color.color_white.asColorInt)
    }

    /**
     * Handles only REQUEST_CODE results that carry data and uploads just those whose type extra is
     * "1", as a video. The result still goes to the slot named by pictureType.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && data != null) {
            val videoPath = data.getStringExtra("path")!!
            val type = data.getStringExtra("type")

            if (type == "1") {
                uploadImages(listOf(FileBean(File(videoPath))), "video")
            }
        }
    }

}
