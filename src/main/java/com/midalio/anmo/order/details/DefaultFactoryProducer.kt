/*
 * Returns the activity's default ViewModel factory each time it is invoked, serving as a
 * factory-producing function.
 */
package com.midalio.anmo.order.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
