/*
 * Stand-in for Request.setActivityResultLauncher of later drouter-api releases: the served 2.3.0
 * lacks it. The launcher rides on the request as an addition; ActivityResultLauncherInterceptor,
 * registered as a global interceptor in the host InterceptorLoader, starts the target activity
 * through the launcher instead of DRouter's own startActivity, so the result comes back to it.
 */
package com.didi.drouter.router

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.didi.drouter.store.RouterMeta
import com.didi.drouter.store.RouterStore

private const val LAUNCHER = "router_activity_result_launcher"

fun Request.setActivityResultLauncher(launcher: ActivityResultLauncher<Intent>): Request {
    putAddition(LAUNCHER, launcher)
    return this
}

class ActivityResultLauncherInterceptor : IRouterInterceptor {
    override fun handle(request: Request) {
        @Suppress("UNCHECKED_CAST")
        val launcher = request.getAddition(LAUNCHER) as? ActivityResultLauncher<Intent>
        val meta = RouterStore.getRouterMetas(request.uri).firstOrNull { it.routerType == RouterMeta.ACTIVITY }
        if (launcher == null || meta == null) {
            request.interceptor.onContinue()
            return
        }
        launcher.launch(Intent().setClassName(request.context, meta.activityClassName).putExtras(request.extra))
        request.interceptor.onInterrupt()
    }
}
