/*
 * Pairs a function id with an image, a name and a dot flag that defaults to off.
 */
package com.midalio.anmo.usercenter.entity

data class FunctionBean(
    val id: Int,
    val image: Int,
    val name: String,
    val showDot: Boolean = false
)
