/*
 * Supplies a NetworkDetector by reading a Context from its provider and delegating to
 * NetworkModule.INSTANCE.provideNetworkDetector. A null result from the module is rejected.
 */
package com.midalio.anmo.network;

import android.content.Context;

import com.midalio.anmo.network.detector.NetworkDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkDetectorFactory implements Factory<NetworkDetector> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNetworkDetectorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkDetector get() {
    // Every call resolves the context and asks the module again; this class holds no detector
    // between calls.
    return provideNetworkDetector(contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkDetectorFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkDetectorFactory(contextProvider);
  }

  public static NetworkDetector provideNetworkDetector(Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkDetector(context));
  }
}
