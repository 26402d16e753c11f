/*
 * Returns the activity's ViewModelStore on every invocation, serving as a store-producing
 * function.
 */
package com.midalio.anmo.order.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
