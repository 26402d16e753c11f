/*
 * Closed set of settings-menu rows: Entry rows with an optional value, link and dot flag, and
 * Switcher rows holding a checked state.
 */
package com.midalio.anmo.usercenter.ui.setting

sealed class MenuItem {
    data class Entry(
        val title: String,
        val value: String = "",
        // 跳转
        val website: String = "",
        // 显示小红点
        val showDot: Boolean = false
    ) : MenuItem()

    data class Switcher(
        val title: String,
        val checked: Boolean = false // 开关状态
    ) : MenuItem()
}
