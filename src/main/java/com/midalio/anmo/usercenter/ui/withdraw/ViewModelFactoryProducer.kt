/*
 * Hands ViewModelLazy the activity's default ViewModel factory, so the activity decides how the
 * ViewModel is constructed.
 */
package com.midalio.anmo.usercenter.ui.withdraw

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(
    private val thisViewModels: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
