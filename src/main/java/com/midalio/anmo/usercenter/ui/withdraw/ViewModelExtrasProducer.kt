/*
 * Supplies the extras used when ViewModelLazy creates a ViewModel, taking the given producer's
 * result and falling back to the activity's default extras.
 */
package com.midalio.anmo.usercenter.ui.withdraw

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
