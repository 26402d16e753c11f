/*
 * Calls dispatch on the activity from construction with each clicked View.
 */
package com.midalio.anmo.order.ui

import android.view.View

private class DispatchClickHandler3(private val activity: OrderPayActivity) : Function1<View, Unit> {
    override fun invoke(p0: View) {
        activity.dispatch(p0)
    }
}
