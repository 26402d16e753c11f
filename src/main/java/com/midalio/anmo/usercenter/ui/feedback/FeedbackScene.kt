/*
 * Runs a feedback form where the user types a complaint and a contact phone number, attaches up to
 * three pictures, and submits them through FeedbackViewModel. The shared images list drives the
 * three-column picture grid, and a trailing empty string in it stands for the add slot. Pictures
 * come from the camera or the gallery after a permission check. Each picture is uploaded first,
 * and its returned attachment path is put into images. On submit, only the non-empty paths are
 * sent, and a successful status opens FeedbackListScene.
 */
package com.midalio.anmo.usercenter.ui.feedback

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.activity.viewModels
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.statusbar.immersive
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.midalio.anmo.base.GlideEngine
import com.midalio.anmo.base.extension.getAsColorInt
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.extension.loadRoundImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.common.FileBean
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.FeedbackSceneBinding
import com.midalio.anmo.usercenter.databinding.ItemPictureSelectBinding
import com.midalio.anmo.usercenter.pop.PopChooseImage
import java.io.File

/**
 * 申诉管理
 */
class FeedbackScene : BaseActivity() {

    private val binding: FeedbackSceneBinding by ActivityViewBindingDelegate(FeedbackSceneBinding::class.java, this)

    /**
     * Starts as a single empty string, so the grid first shows only the add slot; uploaded paths
     * are inserted before that slot, so it stays last.
     */
    val images = mutableListOf("")

    private val viewModel: FeedbackViewModel by viewModels()

    /**
     * Built on first use, so the popup exists only once a picture is first requested.
     */
    private val popChooseImage by lazy {
        XPopup.Builder(this).asCustom(PopChooseImage(this)) as PopChooseImage
    }

    /**
     * Clears both inputs and resets images to the lone add slot, so an activity reused through a
     * new intent shows an empty form.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        binding.input.setText("")
        binding.phoneInput.setText("")
        images.clear()
        images.add("")
        binding.rv.setModels(images)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.immersive(Color.WHITE, true)
        binding.toolbar.tvTitle.text = "申诉管理"
        binding.toolbar.ivLeft.onClick {
            finish()
        }

        binding.records.onClick {
            FeedbackListScene.launch(this)
        }

        // Each String model is one cell: an empty string draws the add slot with its counter, and
        // any other string draws a rounded picture with a delete button.
        binding.rv.grid(3).dividerSpace(8.pt).setup {
            addType<String>(R.layout.item_picture_select)

            onBind {
                val bind = getBinding<ItemPictureSelectBinding>()
                bind.groupDefault.visibility = if (getModel<String>().isEmpty()) View.VISIBLE else View.GONE
                bind.groupPicture.visibility = if (getModel<String>().isNotEmpty()) View.VISIBLE else View.GONE
                if (getModel<String>().isNotEmpty()) {
                    bind.ivPicture.loadRoundImage(getModel(), 6.pt)
                    bind.ivPicture.visibility = View.VISIBLE
                    bind.ivDelete.visibility = View.VISIBLE
                } else {
                    bind.ivPicture.visibility = View.GONE
                    bind.ivDelete.visibility = View.GONE
                    // Subtracts the add slot from the size, so images of ["a", ""] shows "1/3".
                    bind.tvCount.text = "${images.size-1}/3"
                }
            }

            // Removes the entry at the tapped position from images and rebinds the whole list.
            R.id.ivDelete.onClick {
                images.removeAt(modelPosition)
                binding.rv.setModels(images)
            }

            R.id.item.onClick {
                if (getModel<String>().isEmpty()) {
                    // Passes how many slots remain, so with ["a", "b", ""] the gallery allows 3 -
                    // 2 = 1 more pick.
                    showPictureSelect(3 - (images.size - 1))
                } else {
                    // Rebuilds every non-empty path as a LocalMedia so the preview can page
                    // through all pictures. Because the add slot is last, the tapped position
                    // matches the index in this list.
                    val list: ArrayList<LocalMedia> = arrayListOf()
                    (images.filter { it.isNotEmpty() }).forEach { item ->
                        val localMedia = LocalMedia()
                        localMedia.path = item
                        localMedia.mimeType = "image/jpeg"
                        list.add(localMedia)
                    }
                    PictureSelector.create(context)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(bindingAdapterPosition, false, list)
                }
            }
        }.models = images

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Redraws the counter as "（n/200)", with only the number n in grey.
            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().length
                SpanUtils.with(binding.count)
                    .append("（")
                    .append(length.toString())
                    .setForegroundColor(getAsColorInt(com.midalio.anmo.res.R.color.color_999999))
                    .append("/200)")
                    .create()
            }

        })
        // Runs after the watcher is attached, so the counter shows its initial zero.
        binding.input.setText("")
        // Checks run in order: content not empty, then phone not empty, then phone format. The
        // first failure shows a toast and stops the submit.
        binding.submit.onClick {
            val mobile = binding.phoneInput.text.toString()
            val content = binding.input.text.toString()
            if (content.isEmpty()) {
                ToastUtils.showShort("请填写申诉意见")
                return@onClick
            }
            if (mobile.isEmpty()) {
                ToastUtils.showShort("请输入联系电话")
                return@onClick
            }
            if (!RegexUtils.isMobileSimple(mobile)) {
                ToastUtils.showShort("请输入正确的手机号")
                return@onClick
            }
            // Drops the add slot so only real attachment paths are sent.
            val filter = images.filter { it.isNotEmpty() }
            viewModel.feedback(mobile, content, filter)
        }

        // Builds the "upload proof" heading: the label is bold, the rest is grey at 12pt, and the
        // limit 3 is in red.
        SpanUtils.with(binding.title3)
            .append("上传凭证")
            .setBold()
            .append("(不超过")
            .setForegroundColor(getAsColorInt(com.midalio.anmo.res.R.color.color_999999))
            .setFontSize(12.pt)
            .append("3")
            .setForegroundColor(getAsColorInt(com.midalio.anmo.res.R.color.color_ff1300))
            .setFontSize(12.pt)
            .append("张)")
            .setForegroundColor(getAsColorInt(com.midalio.anmo.res.R.color.color_999999))
            .setFontSize(12.pt)
            .create()

        // Any status emission opens the record list with the flag set to true.
        viewModel.status.observe(this) {
            FeedbackListScene.launch(this, true)
        }

        viewModel.responseFail.observe(this) { e ->
            ToastUtils.showShort(e)
        }

    }

    /**
     * Asks for camera and storage permissions first. When every permission is granted, it wires
     * the popup's two choices and shows it. A permanent denial and a partial grant each get their
     * own toast.
     */
    fun showPictureSelect(maxSelectNum: Int = 1) {
        PermissionUtils.permission(PermissionConstants.CAMERA, PermissionConstants.STORAGE)
            .callback { isAllGranted, granted, deniedForever, denied ->
                if (isAllGranted) {
                    // The listener is set again on every call so the gallery choice uses this
                    // call's maxSelectNum.
                    popChooseImage.setOnPopChooseImageListener(object :
                        PopChooseImage.OnPopChooseImageListener {
                        override fun onOpenCamera() {
                            takePicture.launch()
                        }

                        override fun onOpenGallery() {
                            selectPicture(maxSelectNum)
                        }
                    })
                    popChooseImage.show()
                } else if (deniedForever.isNotEmpty()) {
                    ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                } else {
                    ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
                }
            }.request()
    }

    /**
     * Opens a gallery capped at maxSelectNum. Each chosen item uses its compressed path when that
     * is non-null, and its real path otherwise. The whole selection is uploaded in one call, and a
     * null result or a cancel does nothing.
     */
    fun selectPicture(maxSelectNum: Int) {
        PictureSelector.create(this)
            .openGallery(1)
            .setMaxSelectNum(maxSelectNum)
            .setSelectionMode(2)
            .isDirectReturnSingle(true)
            .isOriginalControl(true)
            .isDisplayCamera(false)
            .isWithSelectVideoImage(false)
            .isMaxSelectEnabledMask(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        uploadImages(it.map {
                            val file: File
                            if (it.compressPath != null)
                                file = File(it.compressPath)
                            else
                                file = File(it.realPath)
                            FileBean(file)
                        })
                    }
                }

                override fun onCancel() {
                }

            })
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * created, as registerForActivityResult requires. The contract returns a preview bitmap, which
     * is saved to the album as JPEG before upload; a null bitmap or a failed save is skipped.
     */
    val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
            if (bitmap != null) {
                val file =
                    ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                if (file != null)
                    uploadImages(listOf(FileBean(file)))
            }
        }

    /**
     * Shows loading before the upload, and the callback dismisses it. The type defaults to
     * "picture".
     */
    private fun uploadImages(file: List<FileBean>, type: String = "picture") {
        showLoading()
        viewModel.uploadFile(this, file, type) {
            // Inserting at index 0 keeps the add slot at the end, so ["a", ""] plus "b" becomes
            // ["b", "a", ""].
            images.addAll(0, it.map { it.attachmentPath })
            val filter = images.filter { it.isNotEmpty() }
            // More than three entries means three pictures plus the add slot, so the grid gets the
            // list without the empty entry and hides the add slot. images itself still holds it.
            if (images.size > 3) {
                binding.rv.setModels(filter)
            } else {
                binding.rv.setModels(images)
            }
            dismissLoading()
        }
    }

}
