// A stand-in for MMKV, backed by SharedPreferences: MMKV's native library can't load on a JVM.
// Like MMKV's store, it belongs to the process: each call reads the current application's preferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val name: String) {

    private val preferences: SharedPreferences
        get() = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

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
        fun defaultMMKV(): MMKV = MMKV("mmkv.default")
    }
}
