/*
 * Supplies the given activity's default ViewModel factory. It reads the factory from the activity
 * on each call, so it keeps no copy of its own.
 */
package com.midalio.anmo.usercenter.ui.artificer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
