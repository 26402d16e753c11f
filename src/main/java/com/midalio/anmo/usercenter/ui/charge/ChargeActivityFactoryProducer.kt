/*
 * Returns the activity's default ViewModel provider factory, read from the activity each time it
 * is invoked.
 */
package com.midalio.anmo.usercenter.ui.charge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ChargeActivityFactoryProducer(private val activity: ComponentActivity) :
  Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
