/*
 * Runs the screen where a user applies to become a promotion specialist. The screen either
 * collects the applicant's details and starts a paid submission, or shows the current review
 * state. On load, createObserve asks the view model for the existing application and the work-city
 * list; their observers fill the form and choose which panel is visible through
 * initPromotionDetailView. Photo choices go through showPictureSelect, then the camera or
 * selectPicture, then uploadImages, which uses pictureType to decide where the uploaded path is
 * stored. enableButton recomputes whether submit is allowed after each input change, and a WeChat
 * payment result arriving on the event bus reloads the application state.
 */
package com.midalio.anmo.usercenter.ui.promotion

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.midalio.anmo.base.GlideEngine
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.entity.event.EventWxPayResult
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.loadRoundImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.extension.setAllOnClickListener
import com.midalio.anmo.base.extension.ThirdPay
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.common.FileBean
import com.midalio.anmo.network.entities.common.Payment
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ActivityApplyPromotionSpecialistBinding
import com.midalio.anmo.usercenter.databinding.ItemPictureSelectBinding
import com.midalio.anmo.usercenter.pop.PopChooseImage
import com.midalio.anmo.usercenter.ui.address.LocationSelectionContract
import com.midalio.anmo.usercenter.viewmodel.ApplyPromotionViewModel
import com.noober.background.drawable.DrawableCreator
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.midalio.anmo.res.R as ResR

class ApplyPromotionSpecialistActivity : BaseActivity() {
    /**
     * Zero means no city chosen, and enableButton keeps submit disabled until a picker choice or
     * loaded detail sets a real id.
     */
    private var cityId = 0
    /**
     * Holds the application status from the server; the default 0 falls into the else branch of
     * initPromotionDetailView, which shows the editable form.
     */
    private var modeType = 0
    private var promotionId = 0
    /**
     * Starts at 1, the value the female radio button sets, so an untouched radio group is
     * submitted as 1.
     */
    private var sexType = 1
    private var idCardFrontPhoto: String = ""
    private var idCardBackPhoto: String = ""
    private var lat = ""
    private var lng = ""
    private var address = ""


    /**
     * The list always ends with one empty string that the grid draws as the "add" tile, so the
     * real photo count is size - 1. New paths are inserted at index 0 to keep that tile last; for
     * example [a, b, ""] holds 2 photos.
     */
    val lifePhotos = mutableListOf("")
    /**
     * Tells uploadImages where an uploaded path goes: 1 for the ID-card front, 2 for the back, 3
     * for life photos. It must be set before showPictureSelect, because it is read only when the
     * upload callback fires.
     */
    var pictureType = 1



    private val viewModel: ApplyPromotionViewModel by viewModels()

    private val binding: ActivityApplyPromotionSpecialistBinding by ActivityViewBindingDelegate(
        ActivityApplyPromotionSpecialistBinding::class.java,
        this
    )


    //取消申请推广员通知上一页
    private val cancelPromoteLauncher =
        registerForActivityResult(object : ActivityResultContract<Intent, Unit>() {
            // Passes the caller's intent through unchanged, so the launcher can carry the
            // promotionId extra.
            override fun createIntent(context: Context, input: Intent): Intent {
                return input
            }


            // The result is ignored, so the callback below reloads the application detail whatever
            // the cancel screen returns.
            override fun parseResult(resultCode: Int, intent: Intent?) {

            }
        }) {
            viewModel.getPromotionDetail()
        }

    //选择地址返回
    private val locationLauncher =
        registerForActivityResult(LocationSelectionContract()) { result ->
            result?.let {
                // A null result means nothing was picked and leaves every field unchanged. The
                // address is joined without separators, from province through to POI name.
                lat = it.latLng.latitude.toString()
                lng = it.latLng.longitude.toString()
                address = it.province + it.city + it.district + it.address + it.poiName
                binding.tvAddress.text = address
                enableButton()
            }
        }

    private val popChooseImage: PopChooseImage by lazy {
        // Built lazily and reused, so each showPictureSelect call replaces its listener before
        // showing it.
        XPopup.Builder(this).asCustom(PopChooseImage(this)) as PopChooseImage
    }
    val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) {
        // TakePicturePreview yields a Bitmap, or null when the user backs out. The bitmap is saved
        // to the album as JPEG, and that file goes through the same upload path as gallery picks.
        it?.let {
            ImageUtils.save2Album(it, Bitmap.CompressFormat.JPEG)?.let { file ->
                uploadImages(listOf(FileBean(file)))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text = "申请推广专员"
        // Lays the life photos out in a 3-column grid with 8pt gaps, bound directly to lifePhotos
        // so that in-place edits plus notify calls keep it in sync.
        binding.lifePhotosRecyclerView.grid(3).dividerSpace(8.pt).setup {
            addType<String> { layoutPosition ->
                R.layout.item_picture_select
            }
            onBind {
                val model = getModel<String>()
                val binding = getBinding<ItemPictureSelectBinding>()
                // An empty model is the add tile, which shows the default group and the counter;
                // any other model is a photo URL.
                binding.groupDefault.isVisible = model.isEmpty()
                binding.groupPicture.isVisible = model.isNotEmpty()

                if (model.isNotEmpty()) {
                    binding.ivPicture.loadRoundImage(model, 6.pt)
                } else {
                    // The counter excludes the add tile: with [a, b, c, ""] it reads 3/9.
                    binding.tvCount.text = "${lifePhotos.size - 1}/9"
                }
            }
            onClick(R.id.ivDelete) {
                lifePhotos.removeAt(modelPosition)
                notifyItemRemoved(modelPosition)
                // Refreshes the last position, which is the add tile, so its counter drops. For
                // example, deleting b from [a, b, c, ""] leaves [a, c, ""], and index 2 then shows
                // 2/9.
                notifyItemChanged(lifePhotos.size - 1)

            }
            onClick(R.id.item) {
                getModel<String>().let {
                    // Only the add tile opens the picker. The remaining quota is 9 minus the
                    // current photo count, so with 3 photos up to 6 more can be chosen at once.
                    if (it.isEmpty()) {
                        pictureType = 3
                        showPictureSelect(9 - (lifePhotos.size - 1), true)
                    }
                }
            }
        }.models = lifePhotos
    }

    override fun initListener() {
        binding.titleLayout.ivLeft.onClick {
            finish()
        }
        //微信
        binding.wechat.onClick {
            // The two payment rows act as a single choice by checking one box and clearing the
            // other.
            binding.wechatCheck.isChecked = true
            binding.aliPayCheck.isChecked = false
        }
        //支付宝
        binding.aliPay.onClick {
            binding.aliPayCheck.isChecked = true
            binding.wechatCheck.isChecked = false
        }

        //申请提交
        binding.tvConfirmApplication.onClick {
            val idCardNo = binding.inputIdNumber.text.toString()
            // The ID number is checked with the exact 18-digit ID-card rule before anything else.
            // The second check requires the WeChat client to be installed before the request is
            // sent.
            if (!RegexUtils.isIDCard18Exact(idCardNo)) {
                showToast("请输入真实有效的身份证号")
            } else if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                showToast("您还未安装微信客户端")
            } else {
                // The payment type sent is 2 when WeChat is checked and 3 otherwise. A success is
                // answered by applyPromotionSuccess in createObserve, which starts the matching
                // third-party payment.
                viewModel.applyPromotion(
                    sexType,
                    binding.inputName.text.toString(),
                    binding.inputPhone.text.toString(),
                    if (binding.wechatCheck.isChecked) 2 else 3,
                    cityId,
                    address,
                    idCardNo,
                    idCardFrontPhoto,
                    idCardBackPhoto,
                    lifePhotos,
                    MidalioPrefs.lastCityId,
                    ""
                )
            }


        }

        //申请取消
        binding.tvRequestCancellation.onClick {
            val intent = Intent(this, CancelApplyPromotionSpecialistActivity::class.java)
            intent.putExtra("promotionId", promotionId)
            // The result comes back through cancelPromoteLauncher, which refreshes the application
            // state.
            cancelPromoteLauncher.launch(intent)
        }

        //撤销申请
        binding.tvRevokeApplication.onClick {
            // On success, unPromotionCancelApplySuccess shows a toast and closes the screen.
            viewModel.unPromotionCancelApply(promotionId)
        }

        // Each of the three text inputs re-runs enableButton after every edit, so the submit state
        // follows typing.
        binding.inputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                enableButton()
            }
        })

        binding.inputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                enableButton()
            }

        })
        binding.inputIdNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                enableButton()
            }
        })

        binding.intendedCity.onClick {
            OptionPicker(this).apply {
                this.cancelView.setTextColor(ResR.color.color_3D3D3D.asColorInt)
                this.okView.setTextColor(ResR.color.color_2AA894.asColorInt)
                val bodyView = bodyView
                bodyView.setBackgroundColor(ResR.color.color_white.asColorInt)
                this.topLineView.visibility = View.GONE

                this.wheelLayout.apply {
                    setTextColor(ResR.color.color_3D3D3D.asColorInt)
                    setSelectedTextColor(ResR.color.color_2AA894.asColorInt)
                    setCurtainEnabled(true)
                    setCurtainColor(ResR.color.color_F6F6F6.asColorInt)
                    setCurtainRadius(10F.pt)
                    setPadding(12.pt, 0, 12.pt, 0)
                }

                // Takes a snapshot of the city list when the picker opens. The picked position
                // indexes this same snapshot, and an unloaded list gives an empty picker.
                val cities = viewModel.workCities.value ?: emptyList()
                this.setData(cities.map { it.cityName })

                var defaultPosition = 0
                // Preselects the wheel at the current cityId; when no city matches, for example
                // cityId 0, it stays on the first entry.
                viewModel.workCities.value?.forEachIndexed { index, workCity ->
                    if (workCity.id == cityId) {
                        defaultPosition = index
                    }
                }
                this.setDefaultPosition(defaultPosition)



                this.setOnOptionPickedListener(
                    object : OnOptionPickedListener {
                        override fun onOptionPicked(position: Int, item: Any?) {
                            cityId = cities[position].id
                            binding.tvCity.text = cities[position].cityName
                            binding.tvCity.setTextColor(ResR.color.color_333333.asColorInt)
                            enableButton()
                        }
                    }
                )
            }.show()
        }


        //选择地址
        binding.layoutAddress.onClick {
            locationLauncher.launch()
        }

        binding.groupIdCardFront.setAllOnClickListener {
            pictureType = 1
            showPictureSelect()
        }
        binding.groupIdCardBack.setAllOnClickListener {
            pictureType = 2
            showPictureSelect()
        }

        // The female button sets 1 and the male button sets 0. Any other id leaves sexType
        // unchanged.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radio_female) {
                sexType = 1
            } else if (checkedId == R.id.radio_man) {
                sexType = 0
            }
        }
    }

    override fun createObserve() {
        // Both requests start here; the two observers below set the city label, so it is filled
        // whichever response arrives first.
        viewModel.getPromotionDetail()
        viewModel.workCities()
        viewModel.getPromotionDetailSuccess.observe(this) {
            modeType = it.status
            promotionId = it.id
            // Runs before the form is filled, so the panel for the returned status is visible even
            // though the form fields are populated regardless.
            initPromotionDetailView()

            binding.inputName.setText(it.name)


            // Only a sex value of 2 checks the female button here.
            binding.radioFemale.isChecked = it.sex == 2

            binding.inputPhone.setText(it.phone)

            cityId = it.city
            // The label stays empty if the city list has not loaded yet; the workCities observer
            // fills it in later using the cityId stored on the line above.
            binding.tvCity.text = viewModel.workCities.value?.firstOrNull { workCity ->
                workCity.id == it.city
            }?.cityName
            binding.tvCity.setTextColor(ResR.color.color_333333.asColorInt)

            binding.tvAddress.text = it.address

            address = it.address

            binding.inputIdNumber.setText(it.id_card)

            idCardFrontPhoto = it.idCardImgR
            setImageStatus(binding.ivIdCardFront, binding.tvIdCardFront, idCardFrontPhoto)
            idCardBackPhoto = it.idCardImgG
            setImageStatus(binding.ivIdCardBack, binding.tvIdCardBack, idCardBackPhoto)


            // The server sends life photos as one comma-separated string. For example "a,b,"
            // becomes [a, b]. Existing photos are removed but the empty add tile is kept, and the
            // new ones are inserted in front, giving [a, b, ""].
            if (it.lifePhoto.isNotEmpty()) {
                val photos = it.lifePhoto.split(",").filter { s -> s.isNotEmpty() }
                lifePhotos.removeAll { s -> s.isNotEmpty() }
                lifePhotos.addAll(0, photos)
                binding.lifePhotosRecyclerView.setModels(lifePhotos)
            }
            enableButton()
        }

        viewModel.workCities.observe(this) {
            binding.tvCity.text = it.firstOrNull { workCity ->
                workCity.id == cityId
            }?.cityName
        }

        viewModel.unPromotionCancelApplySuccess.observe(this) {
            ToastUtils.showShort("撤销申请成功")
            finish()
        }

        viewModel.applyPromotionSuccess.observe(this) {
            // Each payment variant is dispatched to its own SDK call. The non-null assertions mean
            // a WeChat response must carry paymentResult and an Alipay one aliPayInfo, or the app
            // crashes. Platform pay does nothing here.
            when (it.payment) {
                is Payment.WechatPay -> {
                    ThirdPay.weChatPay(
                        this@ApplyPromotionSpecialistActivity,
                        "YOUR_WECHAT_APP_ID",
                        it.paymentResult!!
                    )
                }

                is Payment.AliPay -> {
                    ThirdPay.aliPay(this,it.aliPayInfo!!)
                }

                is Payment.PlatformPay -> {

                }
            }
        }

        viewModel.responseFail.observe(this) {
            // The "empty data" message means no application exists yet. With modeType still at its
            // default, initPromotionDetailView shows the blank form instead of an error toast.
            if ("empty data" == it) {
                initPromotionDetailView()
            } else {
                ToastUtils.showShort(it)
            }
        }
    }

    private fun initPromotionDetailView() {
        // Hides every status panel first so that exactly one state shows after the when block.
        binding.layoutApply.isVisible = false
        binding.tvConfirmApplication.isVisible = false
        binding.tvUnderReview.isVisible = false
        binding.layoutAuditSuccessful.isVisible = false
        binding.layoutRevokeApplication.isVisible = false

        // Status 1 shows the under-review notice, 2 the approved panel and 3 the revoking panel;
        // any other value shows the form and submit button.
        when (modeType) {
            //1待审核, 2已通过, 3撤销中
            1 -> {
                binding.tvUnderReview.isVisible = true
                binding.layoutApply.isVisible = false
                binding.tvConfirmApplication.isVisible = false
            }

            2 -> {
                binding.layoutApply.isVisible = false
                binding.tvConfirmApplication.isVisible = false
                binding.layoutAuditSuccessful.isVisible = true
            }

            3 -> {
                binding.layoutApply.isVisible = false
                binding.tvConfirmApplication.isVisible = false
                binding.layoutRevokeApplication.isVisible = true
            }

            else -> {
                binding.layoutApply.isVisible = true
                binding.tvConfirmApplication.isVisible = true
            }
        }


    }

    private fun enableButton() {
        // Submit is enabled only when name, phone, ID number, address, city and both ID-card
        // photos are set, and at least one life photo exists; size > 1 accounts for the add tile.
        binding.tvConfirmApplication.isEnabled =
            binding.inputName.text.toString().isNotEmpty() &&
                    binding.inputPhone.text.toString().isNotEmpty() &&
                    binding.inputIdNumber.text.toString().isNotEmpty() &&
                    address.isNotEmpty() &&
                    cityId != 0 &&
                    idCardFrontPhoto.isNotEmpty() &&
                    idCardBackPhoto.isNotEmpty() &&
                    lifePhotos.size > 1
    }

    /**
     * The defaults of one image with single selection suit the ID-card slots; the life-photo grid
     * passes its remaining quota and multiple selection.
     */
    fun showPictureSelect(maxSelectNum: Int = 1, isMultiple: Boolean = false) {
        PermissionUtils
            .permission(PermissionConstants.CAMERA, PermissionConstants.STORAGE)
            .callback { isAllGranted, grantedList, deniedForeverList, deniedList ->
                if (isAllGranted) {
                    // 当所有权限被允许的时候回调
                    popChooseImage.setOnPopChooseImageListener(object : PopChooseImage.OnPopChooseImageListener {
                        override fun onOpenCamera() {
                            takePicture.launch()
                        }

                        override fun onOpenGallery() {
                            selectPicture(maxSelectNum, isMultiple)
                        }
                    })
                    popChooseImage.show()
                } else {
                    // Permanently denied permissions get a prompt to grant them manually in
                    // settings; otherwise the message says only some permissions were granted.
                    if (deniedForeverList.isNotEmpty()) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                    } else {
                        ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
                    }
                }
            }
            .request() // 发起权限申请
    }

    fun selectPicture(maxSelectNum: Int, isMultiple: Boolean) {
        // Opens an image-only gallery without a camera tile. A single pick returns immediately,
        // and once the maximum is reached further items are masked.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxSelectNum)
            .setSelectionMode(
                if (isMultiple) {
                    SelectModeConfig.MULTIPLE
                } else {
                    SelectModeConfig.SINGLE
                }
            )
            .isDirectReturnSingle(true)
            .isOriginalControl(true)
            .isDisplayCamera(false)
            .isWithSelectVideoImage(false)
            .isMaxSelectEnabledMask(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.run {
                        val files =
                            this.map {
                                // The compressed file is used when one was produced; otherwise the
                                // real path is used.
                                val filePath = if (it.compressPath != null) {
                                    it.compressPath
                                } else {
                                    it.realPath
                                }
                                FileBean(File(filePath))
                            }

                        uploadImages(files)

                    }

                }

                // Cancelling leaves everything as it was, and no upload or loading dialog starts.
                override fun onCancel() {

                }

            })
    }

    private fun uploadImages(files: List<FileBean>) {
        showLoading()
        // The loading dialog is dismissed on both the empty and the normal path. An empty result
        // changes no state.
        viewModel.uploadFile(this, files) { entities ->
            if (entities.isEmpty()) {
                dismissLoading()
                return@uploadFile
            }
            val drawable = DrawableCreator.Builder()
                .setSolidColor(ResR.color.color_black_50.asColorInt)
                .setCornersRadius(6F.pt)
                .build()


            // ID-card slots keep only the first uploaded path. Life photos are all inserted in
            // front of the add tile.
            when (pictureType) {
                1 -> {
                    idCardFrontPhoto = entities[0].attachmentPath
                    setImageStatus(binding.ivIdCardFront, binding.tvIdCardFront, idCardFrontPhoto)
                }

                2 -> {
                    idCardBackPhoto = entities[0].attachmentPath
                    setImageStatus(binding.ivIdCardBack, binding.tvIdCardBack, idCardBackPhoto)
                }

                3 -> {
                    lifePhotos.addAll(
                        0,
                        entities.map { fileEntity -> fileEntity.attachmentPath })
                    binding.lifePhotosRecyclerView.setModels(lifePhotos)
                }
            }
            dismissLoading()
            // Recomputed after storing the path, because photo presence is part of the submit
            // condition.
            enableButton()
        }
    }

    private fun setImageStatus(
        ivPhoto: ImageView,
        tvPhoto: TextView,
        ivUrl: String
    ) {
        ivPhoto.loadRoundImage(
            ivUrl,
            6.pt
        )
        // A half-transparent black foreground dims the uploaded picture, and the white label
        // offers re-upload on top of it.
        ivPhoto.foreground = DrawableCreator.Builder()
            .setSolidColor(ResR.color.color_black_50.asColorInt)
            .setCornersRadius(6F.pt)
            .build()

        tvPhoto.text = "重新上传"
        tvPhoto.setTextColor(ResR.color.color_white.asColorInt)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayEvent(event: EventWxPayResult) {
        // An error code of 0 counts as success, and the detail is reloaded so the screen switches
        // to the status returned by the server. Any other code only shows a failure toast.
        if (event.errorCode == 0) {
            ToastUtils.showShort("申请成功，请等待审核通过")
            viewModel.getPromotionDetail()
        } else {
            ToastUtils.showShort("支付失败")
        }
    }

    /**
     * Reports that this activity takes part in the event bus, which onWxPayEvent needs in order to
     * receive payment results.
     */
    override fun isRegisterEventBus(): Boolean = true

    companion object {
        private const val TYPE_ID_CARD_FRONT = 1
        private const val TYPE_ID_CARD_BACK = 2
        private const val TYPE_LIFE_IMAGES = 3

        /**
         * Starts the screen with no extras; all of its state is loaded from the view model in
         * createObserve.
         */
        fun launch(context: Context) {
            val intent = Intent(context, ApplyPromotionSpecialistActivity::class.java)

            context.startActivity(intent)
        }
    }
}
