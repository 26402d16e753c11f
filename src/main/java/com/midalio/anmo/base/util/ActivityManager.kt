package com.midalio.anmo.base.util

import android.app.Activity
import java.util.Stack

/**
 * The stack of open screens: BaseActivity adds each one on create and removes it on destroy.
 */
class ActivityManager private constructor() {

    private val activities = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        private val instance by lazy { ActivityManager() }

        fun getAppManager(): ActivityManager = instance
    }
}
