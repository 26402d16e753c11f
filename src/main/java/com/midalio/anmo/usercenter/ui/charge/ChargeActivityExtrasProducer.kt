/*
 * Supplies ViewModel creation extras, using the caller's producer when one is given and the
 * activity's default extras when it is null.
 */
package com.midalio.anmo.usercenter.ui.charge

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ChargeActivityExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
