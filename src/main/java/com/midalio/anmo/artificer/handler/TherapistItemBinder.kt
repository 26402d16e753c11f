/*
 * Fills one therapist row of a BRV list from a Therapist entity, and is called from an adapter's
 * bind step for each visible item. The companion function keeps no state; every value comes from
 * the item, MidalioPrefs.online or the device ROM. It branches on the ROM for certification views,
 * on login plus isCollect for the favorite look, on textType for the status label and on
 * coachTypeStatus for the badges. It also wires click handlers that open the certifications scene
 * or a full-screen preview of the therapist's own images.
 */
package com.midalio.anmo.artificer.handler

import android.app.Activity
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.view.listener.OnDownloadClickListener
import com.blankj.utilcode.util.RomUtils
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.midalio.anmo.artificer.databinding.ItemArtificerListBinding
import com.midalio.anmo.artificer.ui.IncCertificationsScene
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.loadCircleImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.network.entities.artificer.Therapist
import com.midalio.anmo.res.R

class TherapistItemBinder {
    companion object {

        /**
         * The holder must have been inflated with ItemArtificerListBinding, or getBinding fails.
         */
        fun bind(holder: BindingAdapter.BindingViewHolder, item: Therapist) {
            val binding = holder.getBinding<ItemArtificerListBinding>()
            // Only on Huawei ROMs, the relation icon and count are hidden, and the inc text and
            // icon are shown in their place; the inc text is also made clickable.
            if (RomUtils.isHuawei()) {
                binding.iconRelation.isGone = true
                binding.tvRelation.isGone = true
                binding.inc.run {
                    isVisible = true
                    text = item.inc
                }
                binding.incIcon.isVisible = true
                binding.inc.onClick { IncCertificationsScene.launch(holder.context) }
            }
            binding.ivHead.loadCircleImage(item.workImg)
            binding.tvName.text = item.coachName
            binding.tvFistTime.run {
                // An empty startTime shows the fully-booked text, otherwise startTime follows the
                // prefix; the whole line is hidden whenever flag is 1.
                text = if (item.startTime.isEmpty()) "今天已约满" else "最早可约${item.startTime}"
                isVisible = item.flag != 1
            }
            binding.tvScore.text = "${item.star}"
            binding.tvOrderNum.text = "已服务：${item.orderNum}单"
            binding.tvLocation.text = item.distance
            // Highlighting needs both conditions. For example, isCollect = 1 while logged out
            // still shows the grey icon and text.
            if (MidalioPrefs.online && item.isCollect == 1) {
                binding.favorite.setImageResource(R.drawable.ic_collect)
                binding.tvCollect.setTextColor(R.color.color_f42918.asColorInt)
            } else {
                binding.favorite.setImageResource(R.drawable.ic_collect_un)
                binding.tvCollect.setTextColor(R.color.color_8f8f8f.asColorInt)
            }
            binding.tvCollect.text = "${item.collectNum}"
            // Follows isCollect alone, unlike the colors above, which also depend on login.
            binding.tvCollect.isActivated = item.isCollect == 1
            binding.tvRelation.text = "${item.commentNum}"
            // Any value other than 1 or 2, including 0 and unknown codes, shows the unavailable
            // label.
            binding.tvState.text = when (item.textType) {
                0 -> "不可服务"
                1 -> "可服务"
                2 -> "服务中"
                else -> "不可服务"
            }
            binding.ivRahmen.isVisible = item.coachTypeStatus == 1
            // Opens the preview at the first image; toMutableList passes a new mutable copy of
            // selfImg.
            binding.tvLabel.onClick {
                ImagePreview.getInstance()
                    .setContext(holder.context)
                    .setIndex(0)
                    .setImageList(item.selfImg.toMutableList())
                    .setShowMore(true)
                    .setEnableDragClose(true)
                    .setEnableUpDragClose(true)
                    .setDownloadClickListener(object : OnDownloadClickListener() {
                        // Returning false leaves the preview's own download handling in place.
                        override fun isInterceptDownload(): Boolean = false

                        override fun onClick(activity: Activity?, view: View?, position: Int) {
                        }
                    }).start()
            }

            val ivTitle = binding.ivTitle
            val ivTag = binding.ivTag
            val crown = binding.crown
            // Each branch sets the visibility of all three badge views, so a reused row never
            // keeps the previous item's badges. With 1, the crown GIF is loaded at 20×35 pt and
            // the excellence tag is shown. With 2, only the title GIF is shown at 30×33 pt. With
            // 3, only the new tag is shown. Any other value hides all three.
            when (item.coachTypeStatus) {
                1 -> {
                    crown.isVisible = true
                    ivTitle.isVisible = false
                    Glide.with(crown)
                        .load("https://assets.example/app/default/crown.gif")
                        .override(20.pt, 35.pt)
                        .into(crown)
                    ivTag.setImageResource(R.drawable.ic_excellence)
                    ivTag.isVisible = true
                }
                2 -> {
                    crown.isVisible = false
                    ivTitle.isVisible = true
                    Glide.with(ivTitle)
                        .load("https://assets.example/app/default/hot.gif")
                        .override(30.pt, 33.pt)
                        .into(ivTitle)
                    ivTag.isVisible = false
                }
                3 -> {
                    crown.isVisible = false
                    ivTitle.isVisible = false
                    ivTag.setImageResource(R.drawable.ic_new)
                    ivTag.isVisible = true
                }
                else -> {
                    crown.isVisible = false
                    ivTitle.isVisible = false
                    ivTag.isVisible = false
                }
            }
        }
    }
}
