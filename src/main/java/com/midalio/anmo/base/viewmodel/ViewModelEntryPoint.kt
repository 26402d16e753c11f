/*
 * A Hilt entry point on the singleton component, giving code outside injection the
 * `NetworkDataSource` binding.
 */
package com.midalio.anmo.base.viewmodel

import com.midalio.anmo.network.NetworkDataSource
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ViewModelEntryPoint {
    fun network(): NetworkDataSource
}
