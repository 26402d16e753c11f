/*
 * Supplies ViewModel creation extras: the given producer's result when the producer exists and
 * returns non-null, and otherwise the activity's default creation extras.
 */
package com.midalio.anmo.order.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factory = extrasProducer
        return if (factory == null) {
            activity.defaultViewModelCreationExtras
        } else {
            factory() ?: activity.defaultViewModelCreationExtras
        }
    }
}
