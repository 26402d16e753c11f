/*
 * Hands ViewModelLazy the activity's own ViewModelStore, so the ViewModel is cached per activity
 * instance.
 */
package com.midalio.anmo.usercenter.ui.withdraw

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
