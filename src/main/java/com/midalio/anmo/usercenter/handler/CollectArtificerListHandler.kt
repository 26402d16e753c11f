/*
 * Binds one card in the collected-therapists list through its generated view binding. It fills the
 * name, avatar, earliest slot, score, order count, distance and comment count. Collected styling
 * depends on both the login flag and the item's isCollect value. Tapping the label opens an image
 * preview of the therapist's own photos. coachTypeStatus then decides which of three badge views
 * show, and each branch sets all three.
 */
package com.midalio.anmo.usercenter.handler

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.view.listener.OnDownloadClickListener
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.base.extension.loadCircleImage
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.network.entities.artificer.Therapist
import com.midalio.anmo.res.R
import com.midalio.anmo.usercenter.databinding.ItemCollectArtificerBinding

class CollectArtificerListHandler {

    companion object {

        /**
         * 收藏技师列表item
         * @param holder 列表项holder
         * @param item 数据
         */
        fun convert(holder: BindingAdapter.BindingViewHolder, item: Therapist) {
            val binding = holder.getBinding<ItemCollectArtificerBinding>()
            binding.ivHead.loadCircleImage(item.workImg)
            binding.tvName.text = item.coachName
            // An empty startTime means no slot is left today; otherwise the earliest bookable time
            // is shown.
            binding.tvFistTime.text = if (item.startTime.isEmpty()) {
                "今天已约满"
            } else {
                "最早可约${item.startTime}"
            }
            binding.tvScore.text = "${item.star}"
            binding.tvOrderNum.text = "已服务：${item.orderNum}单"
            binding.tvLocation.text = item.distance
            // The red icon and red count need both an online session and isCollect equal to 1; any
            // other combination shows the grey style.
            if (MidalioPrefs.online && item.isCollect == 1) {
                // 登录状态下且已被收藏才显示为已收藏状态
                binding.favorite.setImageResource(R.drawable.ic_collect)
                binding.tvCollect.setTextColor(R.color.color_f42918.asColorInt)
            } else {
                binding.favorite.setImageResource(R.drawable.ic_collect_un)
                binding.tvCollect.setTextColor(R.color.color_8f8f8f.asColorInt)
            }
            binding.tvCollect.text = "${item.collectNum}"
            // The activated state follows isCollect alone, without the login check used for the
            // icon and colour.
            binding.tvCollect.isActivated = item.isCollect == 1
            binding.tvRelation.text = "${item.commentNum}"
            // Text type 1 maps to available and 2 to in service; every other value, including 0,
            // falls to not available.
            binding.tvState.text = when (item.textType) {
                1 -> "可服务"
                2 -> "服务中"
                else -> "不可服务"
            }
            // The frame image shows only for coach type 1, the same case that shows the crown
            // below.
            binding.ivRahmen.isVisible = item.coachTypeStatus == 1
            // The preview always starts at index 0 of a mutable copy of selfImg, since
            // toMutableList builds a new list.
            binding.tvLabel.onClick {
                ImagePreview
                    .getInstance()
                    // 上下文
                    .setContext(holder.context)
                    // 设置从第几张开始看（索引从0开始）
                    .setIndex(0)
                    // 技师图片列表
                    .setImageList(item.selfImg.toMutableList())
                    .setShowMore(true)
                    // 开启下拉关闭
                    .setEnableDragClose(true)
                    // 开启上拉关闭
                    .setEnableUpDragClose(true)
                    .setDownloadClickListener(object : OnDownloadClickListener(
                    ) {
                        override fun onClick(activity: Activity, view: View, position: Int) {
                        }

                        override fun isInterceptDownload(): Boolean {
                            return false
                        }
                    })
                    .start()
            }
            // 根据技师类型显示标识
            when (item.coachTypeStatus) {
                1 -> {
                    binding.crown.isVisible = true
                    binding.ivTitle.isVisible = false
                    // The animated crown is decoded at a 20 by 35 pt size, converted to pixels by
                    // the pt extension, and the tag shows the excellence drawable.
                    Glide
                        .with(binding.crown)
                        .load("https://cdn.example/app/default/crown.gif")
                        .override(20.pt, 35.pt)
                        .into(binding.crown)
                    binding.ivTag.setImageResource(R.drawable.ic_excellence)
                    binding.ivTag.isVisible = true
                }
                2 -> {
                    binding.crown.isVisible = false
                    binding.ivTitle.isVisible = true
                    // Type 2 loads the animated title image at 30 by 33 pt and hides the tag.
                    Glide
                        .with(binding.ivTitle)
                        .load("https://cdn.example/app/default/hot.gif")
                        .override(30.pt, 33.pt)
                        .into(binding.ivTitle)
                    binding.ivTag.isVisible = false
                }
                3 -> {
                    binding.crown.isVisible = false
                    binding.ivTitle.isVisible = false
                    // Type 3 uses only a static tag drawable, so no image request is started.
                    binding.ivTag.setImageResource(R.drawable.ic_new)
                    binding.ivTag.isVisible = true
                }
                else -> {
                    binding.crown.isVisible = false
                    binding.ivTitle.isVisible = false
                    binding.ivTag.isVisible = false
                }
            }

        }

    }
}
