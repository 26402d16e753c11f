/*
 * Returns the activity's ViewModel store on each call, scoping ViewModels to that activity.
 */
package com.midalio.anmo.usercenter.ui.charge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ChargeActivityStoreProducer(private val activity: ComponentActivity) :
  Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
