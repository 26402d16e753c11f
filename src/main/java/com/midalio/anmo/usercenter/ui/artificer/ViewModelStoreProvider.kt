/*
 * Returns the given activity's ViewModelStore, reading it from the activity on each call.
 */
package com.midalio.anmo.usercenter.ui.artificer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
