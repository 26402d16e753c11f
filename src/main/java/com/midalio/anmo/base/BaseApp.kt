/*
 * Application subclass that stores itself in a static appContext during onCreate, for code without
 * a Context.
 */
package com.midalio.anmo.base

import android.app.Application
import android.content.Context

open class BaseApp : Application() {
    companion object {
        lateinit var appContext: Context
            private set
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
    }
}
