// A stand-in for MMKV, backed by SharedPreferences: MMKV's native library can't load on a JVM.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val preferences: SharedPreferences) : SharedPreferences by preferences {

    fun encode(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun encode(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun encode(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun decodeString(key: String, defaultValue: String? = null): String? = preferences.getString(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int = 0): Int = preferences.getInt(key, defaultValue)

    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun initialize(context: Context) {
            this.context = context.applicationContext
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
    }
}
