/*
 * Opens a camera screen for a caller waiting on a result. actionStartForResult passes a capture
 * mode and a request code. onCreate reads the mode back, with 259 as the default, and initView
 * sets it on flowCamera along with 60 as the maximum record time. A finished photo or video ends
 * the activity with RESULT_OK and an intent holding "type" ("0" for a photo, "1" for a video, both
 * as strings) and the file's absolute path. The left click closes without setting a result, so the
 * caller gets RESULT_CANCELED.
 */
package com.midalio.anmo.base.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import com.drake.statusbar.immersive
import com.midalio.anmo.base.databinding.ActivityShootBinding
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.camera.listener.FlowCameraListener
import com.otaliastudios.cameraview.CameraException
import java.io.File

class ShootActivity : BaseActivity() {

    private val binding: ActivityShootBinding by ActivityViewBindingDelegate(ActivityShootBinding::class.java, this)

    // 259: capture both photo and video
    private var captureMode = 259

    companion object {
        fun actionStartForResult(context: Activity, captureMode: Int, requestCode: Int) {
            val intent = Intent(context, ShootActivity::class.java)
            intent.putExtra("CAPTURE_MODE", captureMode)
            context.startActivityForResult(intent, requestCode)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Read before initView, which hands this value to the camera view.
        captureMode = intent.getIntExtra("CAPTURE_MODE", 259)
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after super, so the camera is bound to the lifecycle again each
        // time the screen returns.
        binding.flowCamera.setBindToLifecycle(this)
        hideSystemUI()
    }

    private fun initView() {
        binding.flowCamera.setCaptureMode(captureMode)
        binding.flowCamera.setRecordVideoMaxTime(60)
        binding.flowCamera.setFlowCameraListener(object : FlowCameraListener {
            override fun captureSuccess(file: File) {
                val intent = Intent()
                intent.putExtra("type", "0")
                intent.putExtra("path", file.absolutePath)
                // Must come before finish(), or the caller would receive RESULT_CANCELED.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun recordSuccess(file: File) {
                val intent = Intent()
                intent.putExtra("type", "1")
                intent.putExtra("path", file.absolutePath)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun onError(cause: CameraException) {
            }
        })
    }

    override fun customizeStatusBar(): Boolean {
        return true
    }

    override fun initListener() {
        binding.flowCamera.setLeftClickListener {
            finish()
        }
    }


    private fun hideSystemUI() {
        // Lets content draw behind the system bars before immersive() makes them transparent.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        immersive()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.flowCamera.onDestory()
    }


}
