/*
 * Shows each received message as a short toast.
 */
package com.midalio.anmo.usercenter.ui.artificer

import com.blankj.utilcode.util.ToastUtils

object ToastStringObserver : (String) -> Unit {

    override fun invoke(message: String) {
        ToastUtils.showShort(message)
    }
}
