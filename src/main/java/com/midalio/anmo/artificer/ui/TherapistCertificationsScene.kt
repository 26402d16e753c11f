/*
 * Shows a therapist's qualification texts and two certificate images, all handed in as Intent
 * extras by launch rather than loaded here. onCreate reads the four extras back by the same keys,
 * fills two labels and starts two Glide loads. Each load reveals its own mark view only when its
 * image arrives.
 */
package com.midalio.anmo.artificer.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.midalio.anmo.artificer.databinding.TherapistCertificationsBinding
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate

class TherapistCertificationsScene : BaseActivity() {

    private val binding by ActivityViewBindingDelegate(TherapistCertificationsBinding::class.java, this)

    companion object {
        // Each string is stored under its own key. The putExtra order differs from the parameter
        // order, but onCreate reads by key, so the order has no effect.
        fun launch(context: Context, inc: String, info: String, img: String, incImg: String) {
            val intent = Intent(context, TherapistCertificationsScene::class.java)
            intent.putExtra("inc", inc)
            intent.putExtra("img", img)
            intent.putExtra("info", info)
            intent.putExtra("incImg", incImg)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.tvTitle.text = "资质证书"
        binding.toolbar.ivLeft.onClick { finish() }
        // A missing extra or a null extras bundle falls back to an empty string, so the labels
        // never receive null.
        val inc = intent.extras?.getString("inc") ?: ""
        val img = intent.extras?.getString("img") ?: ""
        val info = intent.extras?.getString("info") ?: ""
        val incImg = intent.extras?.getString("incImg") ?: ""
        binding.inc.text = inc
        binding.info.text = info
        // The two image loads are independent: one can succeed while the other fails, and only the
        // failed image's mark then stays hidden.
        Glide.with(binding.incCert).load(incImg).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                binding.incCert.setImageDrawable(resource)
                binding.incMark.isVisible = true
            }

            // Empty, so the drawable already set stays on the view when Glide clears this target.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        Glide.with(binding.selfCert).load(img).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                binding.selfCert.setImageDrawable(resource)
                binding.selfMark.isVisible = true
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
