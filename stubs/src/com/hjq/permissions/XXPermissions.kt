// Stand-in for XXPermissions (com.hjq.permissions, not served by any registry) used by the app.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for runtime permissions. The answer comes from the context's checkSelfPermission: granted
 * permissions go to onGranted, the others to onDenied. No system prompt is shown.
 */
class XXPermissions private constructor(private val context: Context) {

    private val permissions = ArrayList<String>()

    fun permission(vararg permissions: String): XXPermissions {
        for (p in permissions) if (p !in this.permissions) this.permissions.add(p)
        return this
    }

    fun request(callback: OnPermissionCallback) {
        requested.addAll(permissions)
        val granted = permissions.filter { isGranted(context, it) }
        val denied = permissions.filterNot { isGranted(context, it) }
        if (granted.isNotEmpty()) callback.onGranted(ArrayList(granted), denied.isEmpty())
        if (denied.isNotEmpty()) {
            val activity = findActivity(context)
            callback.onDenied(ArrayList(denied), activity != null && isPermanentDenied(activity, denied))
        }
    }

    companion object {
        /** Permissions asked for in this process, so a later denial counts as "don't ask again". */
        private val requested = HashSet<String>()

        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        @JvmStatic
        fun with(fragment: Fragment): XXPermissions = XXPermissions(fragment.requireContext())

        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String): Boolean =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        /** Denied after being asked for, with no rationale to show: a prompt would no longer appear. */
        @JvmStatic
        fun isPermanentDenied(activity: Activity, vararg permissions: String): Boolean =
            permissions.any {
                !isGranted(activity, it) && it in requested && !activity.shouldShowRequestPermissionRationale(it)
            }

        @JvmStatic
        fun isPermanentDenied(activity: Activity, permissions: List<String>): Boolean =
            isPermanentDenied(activity, *permissions.toTypedArray())

        /** Opens the app's settings page, where the user can grant the permissions. */
        @JvmStatic
        fun startPermissionActivity(context: Context, vararg permissions: String) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
            if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startPermissionActivity(activity: Activity, permissions: Array<String>) =
            startPermissionActivity(activity as Context, *permissions)

        @JvmStatic
        fun startPermissionActivity(context: Context, permissions: List<String>) =
            startPermissionActivity(context, *permissions.toTypedArray())

        @JvmStatic
        fun startPermissionActivity(fragment: Fragment, vararg permissions: String) =
            startPermissionActivity(fragment.requireContext(), *permissions)

        @JvmStatic
        fun startPermissionActivity(fragment: Fragment, permissions: List<String>) =
            startPermissionActivity(fragment.requireContext(), *permissions.toTypedArray())

        private fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
