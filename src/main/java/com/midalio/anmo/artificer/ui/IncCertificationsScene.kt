/*
 * Shows the business's qualification details fetched through TherapistViewModel. onCreate asks the
 * view model to load the details and then renders each emitted value into two text labels and a
 * licence image. launch passes no extras, so everything shown comes from the view model. The mark
 * over the certificate stays hidden until the licence image has actually loaded.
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
import com.midalio.anmo.artificer.databinding.IncCertificationsBinding
import com.midalio.anmo.artificer.viewmodel.TherapistViewModel
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import androidx.activity.viewModels

class IncCertificationsScene : BaseActivity() {

    private val binding by ActivityViewBindingDelegate(IncCertificationsBinding::class.java, this)
    private val viewModel by viewModels<TherapistViewModel>()

    companion object {
        fun launch(context: Context) {
            ActivityUtils.startActivity(Intent(context, IncCertificationsScene::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.tvTitle.text = "商家资质"
        binding.toolbar.ivLeft.onClick { finish() }
        viewModel.incDetails()
        // Runs on each emitted detail object, so a repeated emission rewrites both labels and
        // starts a fresh image load.
        viewModel.incDetails.observe(this) { it ->
            binding.label1.text = "${it.companyName}\n${it.registerCode}\n${it.legalName}\n${it.companyMoney}\n${it.companyEstablished}\n${it.companyAddress}\n${it.companyStatus}\n"
            binding.label2.text = it.businessScope
            // A CustomTarget is used instead of loading straight into the view so the mark can be
            // revealed only in onResourceReady; on a failed load the certificate view and mark
            // stay as they were.
            Glide.with(binding.incCert).load(it.licenseImage).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.incCert.setImageDrawable(resource)
                    binding.incMark.isVisible = true
                }

                // Left empty, so the drawable already set stays on the view when Glide clears this
                // target.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }
}
