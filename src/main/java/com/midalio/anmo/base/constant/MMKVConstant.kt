/*
 * Key names for values kept in MMKV, several of them read and written by MidalioPrefs.
 */
package com.midalio.anmo.base.constant

object MMKVConstant {
    const val USER_ID = "user_id"

    const val API_TOKEN = "api_token"

    const val CREATE_AT = "create_at"

    const val NICK_NAME = "nick_name"

    const val AVATAR_URL = "avatar_url"

    const val PHONE = "phone"

    /**
     * Holds the JSON map from account id to adolescent flag.
     */
    const val ADOLESCENT_PASSWORD = "Adolescent_password"

    const val CACHE_LOCATION = "cache_location"

    const val IS_FIRST_INIT = "is_first_init"

    const val COACH_NICK_NAME = "coach_nick_name"

    const val COACH_AVATAR_URL = "coach_avatar_url"
}
