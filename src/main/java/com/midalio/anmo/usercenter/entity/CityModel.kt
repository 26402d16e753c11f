/*
 * Holds the NetworkCity entries sharing one initial; CityLetter wraps one letter.
 */
package com.midalio.anmo.usercenter.entity

import com.midalio.anmo.network.entities.user.NetworkCity

data class CityModel(
    var initial: String = "",
    var list: List<NetworkCity> = emptyList()
) {

    data class CityLetter(val letter: String)
}
