/*
 * Shows a therapist's detail screen: it reads an int "id" from the launch extras, asks
 * TherapistViewModel for coach info, and fills the header, certificate grid, photo grid and video
 * block whenever coachInfoSuccess emits. The click handlers read the latest value of
 * coachInfoSuccess, so they do nothing until data has arrived. Tapping a grid image opens a
 * full-screen ImagePreview gallery, and tapping the video opens PictureSelector's preview. On
 * Huawei ROMs the certificate grid is hidden, and a row launches TherapistCertificationsScene
 * instead.
 */
package com.midalio.anmo.artificer.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.view.listener.OnDownloadClickListener
import com.blankj.utilcode.util.RomUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.statusbar.darkMode
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.midalio.anmo.artificer.R
import com.midalio.anmo.artificer.databinding.ActivityArtificerDetailBinding
import com.midalio.anmo.artificer.databinding.ItemGridImagBinding
import com.midalio.anmo.artificer.viewmodel.TherapistViewModel
import com.midalio.anmo.base.GlideEngine
import com.midalio.anmo.base.ext.loadRoundImg
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.extension.loadCircleImage
import com.midalio.anmo.base.extension.loadRoundImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate

/**
 *    @Desc 技师详情
 */
class ArtificerDetailActivity : BaseActivity() {

    private val binding: ActivityArtificerDetailBinding by ActivityViewBindingDelegate(
        ActivityArtificerDetailBinding::class.java,
        this
    )
    private val viewModel: TherapistViewModel by viewModels()
    /**
     * Stays -1 when the intent has no extras; if extras exist but lack "id", Bundle.getInt returns
     * 0.
     */
    private var userId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        darkMode(true)
        // Uses the Activity's own title as the header text.
        binding.titleLayout.tvTitle.text = title
        binding.titleLayout.ivLeft.setOnClickListener { finish() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        if (bundle != null) {
            userId = bundle.getInt("id")
        }
        // Only on Huawei ROMs: this shows the certificate row and arrow and hides the image grid,
        // so certificates are reached through a separate screen.
        if (RomUtils.isHuawei()) {
            binding.huawei.visibility = View.VISIBLE
            binding.arrow.visibility = View.VISIBLE
            binding.ryCertificate.visibility = View.GONE
            binding.llCertificate.onClick {
                viewModel.coachInfoSuccess.value?.let {
                    // Null fields become empty strings, and only the first license image is
                    // passed, or "" when the list is empty.
                    TherapistCertificationsScene.launch(
                        this@ArtificerDetailActivity,
                        it.inc ?: "",
                        it.displayNameIdentity ?: "",
                        it.license.firstOrNull() ?: "",
                        it.incImg ?: ""
                    )
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        //点击封面 立即马上播放
        binding.ivVideoCover.setOnClickListener {
            binding.ivVideoPlay.performClick()
        }
        binding.ivVideoPlay.performClick()
        // Does nothing while no coach info is loaded or its video is null.
        binding.ivVideoPlay.setOnClickListener {
            viewModel.coachInfoSuccess.value?.let {
                it.video?.let { video -> openVideo(video) }
            }
        }
    }

    override fun loadData() {
        // Requests coach info for userId, which may still be -1 or 0 as described above.
        viewModel.coachInfo(userId)
    }

    override fun createObserve() {
        viewModel.coachInfoSuccess.observe(this) { bean ->
            binding.icAvatar.loadCircleImage(bean.workImg)
            binding.tvName.text = bean.coachName
            // A sex of 1 selects the woman icon and "女"; any other value, including unknown codes,
            // selects the man icon and "男".
            binding.ivSex.setImageResource(
                if (bean.sex == 1) com.midalio.anmo.res.R.drawable.ic_woman
                else com.midalio.anmo.res.R.drawable.ic_man
            )
            binding.tvSex.text = if (bean.sex == 1) "女" else "男"
            binding.tvCity.text = bean.city
            binding.tvDes.text = bean.text
            binding.tvYear.text = "从业${bean.workTime}年"
            // Uses three fixed columns with scrolling disabled, so the grid's height grows to fit
            // every license image; it is still bound on Huawei even though it is hidden there.
            binding.ryCertificate.grid(3, scrollEnabled = false).setup {
                addType<String> { R.layout.item_grid_imag }
                onBind {
                    val binding = ItemGridImagBinding.bind(itemView)
                    // The cast yields null for any model that is not a String.
                    context.loadRoundImg(
                        binding.ivCover,
                        _data as? String,
                        context.resources.getDimension(com.midalio.anmo.res.R.dimen.pt_4)
                    )
                }
                onClick(R.id.iv_cover) {
                    // Copies the license list, and modelPosition selects the tapped image; tapping
                    // the third image opens the gallery at index 2.
                    val arrays = java.util.ArrayList<String>()
                    arrays.addAll(bean.license)
                    openImagePreview(arrays, modelPosition, context)
                }
            }.models = bean.license
            binding.ryPhoto.grid(3, scrollEnabled = false).setup {
                addType<String> { R.layout.item_grid_imag }
                onBind {
                    val binding = ItemGridImagBinding.bind(itemView)
                    context.loadRoundImg(
                        binding.ivCover,
                        _data as? String,
                        context.resources.getDimension(com.midalio.anmo.res.R.dimen.pt_4)
                    )
                }
                onClick(R.id.iv_cover) {
                    var arrays = java.util.ArrayList<String>()
                    arrays.addAll(bean.selfImg)
                    openImagePreview(arrays, modelPosition, context)
                }
            }.models = bean.selfImg
            // Hides the video block when the URL is null or empty; the cover is loaded from the
            // same URL with an 8.pt corner radius.
            binding.llVideo.isVisible = !bean.video.isNullOrEmpty()
            binding.ivVideoCover.loadRoundImage(bean.video, 8.pt)
        }
    }

    /**
     * Opens the gallery at currentPosition. Because isInterceptDownload returns false, the library
     * handles downloads itself, and the empty onClick adds no behaviour of its own.
     */
    fun openImagePreview(urls: List<String>, currentPosition: Int, context: Context) {
        ImagePreview.instance.setContext(context).setIndex(currentPosition)
            .setImageList(urls.toMutableList()).setShowMore(true)
            .setEnableDragClose(true).setShowDownButton(true)
            .setEnableUpDragClose(true)
            .setDownloadClickListener(object : OnDownloadClickListener() {
                override fun isInterceptDownload(): Boolean {
                    return false
                }

                override fun onClick(activity: Activity?, view: View?, position: Int) {
                }
            }).start()
    }

    /**点击视频预览*/
    private fun openVideo(videoUrl: String) {
        // Wraps the remote URL in a single LocalMedia typed as video/mp4 so PictureSelector can
        // preview it from index 0 with autoplay.
        val media = LocalMedia()
        media.path = videoUrl
        media.mimeType = "video/mp4"
        val list = arrayListOf(media)
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .isAutoVideoPlay(true)
            .startActivityPreview(0, false, list);
    }


}
