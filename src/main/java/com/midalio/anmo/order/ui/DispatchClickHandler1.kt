/*
 * Keeps the activity given at construction and hands each clicked View, unchanged, to its
 * dispatch.
 */
package com.midalio.anmo.order.ui

import android.view.View

// 将 view 的点击转发至 OrderPayActivity.dispatch
private class DispatchClickHandler1(private val activity: OrderPayActivity) : Function1<View, Unit> {
    override fun invoke(p0: View) {
        activity.dispatch(p0)
    }
}
