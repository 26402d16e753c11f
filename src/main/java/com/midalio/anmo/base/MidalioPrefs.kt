/*
 * Persists account, consent and location settings in the default MMKV store behind Kotlin
 * properties, so callers use them as plain fields. Each getter reads MMKV on access and each
 * setter encodes straight back. Sign-in state derives from accountId, where 0 means signed out.
 * The adolescent flags and the cached location are kept as JSON through GsonUtils.
 */
package com.midalio.anmo.base

import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.GsonUtils
import com.midalio.anmo.base.constant.MMKVConstant
import com.midalio.anmo.base.entity.CacheLocation
import com.tencent.mmkv.MMKV

object MidalioPrefs {

    /**
     * Created on first property access, so MMKV must be initialized before any property here is
     * touched.
     */
    private val delegate: MMKV by lazy { MMKV.defaultMMKV() }

    var hasAddress: Boolean = false
        get() = delegate.getBoolean("has_address", false)
        set(value) {
            delegate.encode("has_address", value)
            field = value
        }

    var promoteId: String = ""
        get() = delegate.getString("promote_id", "") ?: ""
        set(value) {
            delegate.encode("promote_id", value)
            field = value
        }
    var invitationCode: String = ""
        get() = delegate.getString("invitation_code", "") ?: ""
        set(value) {
            delegate.encode("invitation_code", value)
            field = value
        }

    var lastCityId: Int = 0
        get() = delegate.getInt("last_city_id", 0)
        set(value) {
            delegate.encode("last_city_id", value)
            field = value
        }

    var consentTerms: Boolean = false
        get() = delegate.getBoolean("consent_terms", false)
        set(value) {
            delegate.encode("consent_terms", value)
            field = value
        }

    /**
     * Zero is the signed-out value; online, offline and shouldBindMobile all derive from it.
     */
    var accountId: Int
        get() = delegate.getInt(MMKVConstant.USER_ID, 0)
        set(value) = delegate.encode(MMKVConstant.USER_ID, value)
    val online: Boolean
        get() = accountId != 0

    val offline: Boolean
        get() = accountId == 0

    var accessToken: String
        get() = delegate.getString(MMKVConstant.API_TOKEN, "").orEmpty()
        set(value) {
            delegate.encode(MMKVConstant.API_TOKEN, value)
        }

    var signUpAt: String
        get() = delegate.getString(MMKVConstant.CREATE_AT, "").orEmpty()
        set(value) = delegate.encode(MMKVConstant.CREATE_AT, value)

    var nickname: String
        get() = delegate.getString(MMKVConstant.NICK_NAME, "").orEmpty()
        set(value) = delegate.encode(MMKVConstant.NICK_NAME, value)

    var avatar: String
        get() = delegate.getString(MMKVConstant.AVATAR_URL, "").orEmpty()
        set(value) = delegate.encode(MMKVConstant.AVATAR_URL, value)

    var phone: String
        get() = delegate.getString(MMKVConstant.PHONE, "").orEmpty()
        set(value) = delegate.encode(MMKVConstant.PHONE, value)

    // Stored per account id as a JSON map
    var adolescent: Boolean
        get() = adolescentPasswords()[accountId] ?: false
        set(value) {
            // Reads the whole map, sets the current account's entry and writes the map back; e.g.
            // a stored {"5":true} with accountId 7 and value false becomes {"5":true,"7":false}.
            // An account with no entry reads as false.
            val previousValues = adolescentPasswords().also {
                it[accountId] = value
            }
            delegate.encode(
                MMKVConstant.ADOLESCENT_PASSWORD, GsonUtils.toJson(previousValues)
            )
        }

    /**
     * True only for a signed-in account whose stored phone is empty.
     */
    val shouldBindMobile get() = online && phone.isEmpty()

    private fun adolescentPasswords(): MutableMap<Int, Boolean> {
        val json = delegate.getString(MMKVConstant.ADOLESCENT_PASSWORD, "{}") ?: "{}"
        // Boxed Integer and Boolean types are used because map type arguments cannot be
        // primitives; a missing key falls back to an empty JSON object.
        val mapType = GsonUtils.getMapType(Int::class.javaObjectType, Boolean::class.javaObjectType)
        return GsonUtils.fromJson(json, mapType)
    }


    var cacheLocation: CacheLocation
        get() {
            val destination = delegate.getString(MMKVConstant.CACHE_LOCATION, "")
            // An absent or empty entry yields a blank placeholder at 0,0 instead of null.
            if (destination.isNullOrEmpty()) {
                return CacheLocation("", "", LatLng(0.0, 0.0), "", "", "", "", "", 0F, false, false)
            }
            return GsonUtils.fromJson(destination, CacheLocation::class.java)
        }
        set(value) = delegate.encode(MMKVConstant.CACHE_LOCATION, GsonUtils.toJson(value))


    /**
     * Resets the profile fields and token only; hasAddress, consentTerms, the adolescent map and
     * the cached location stay as they are.
     */
    fun clearAccount() {
        accountId = 0
        accessToken = ""
        signUpAt = ""
        nickname = ""
        avatar = ""
        phone = ""
    }

}
