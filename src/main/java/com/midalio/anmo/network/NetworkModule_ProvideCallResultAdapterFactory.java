/*
 * Supplies the CallResultAdapter by resolving a NetworkDetector and a TokenExpireObserver and
 * passing both to NetworkModule.INSTANCE.provideCallResultAdapter. The constructor and create only
 * store the providers, so no dependency is resolved until get() runs. Each get() call resolves
 * both again.
 */
package com.midalio.anmo.network;

import com.midalio.anmo.network.adapter.CallResultAdapter;
import com.midalio.anmo.network.detector.NetworkDetector;
import com.midalio.anmo.network.observer.TokenExpireObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCallResultAdapterFactory implements Factory<CallResultAdapter> {
  private final Provider<NetworkDetector> detectorProvider;

  private final Provider<TokenExpireObserver> observerProvider;

  public NetworkModule_ProvideCallResultAdapterFactory(Provider<NetworkDetector> detectorProvider,
      Provider<TokenExpireObserver> observerProvider) {
    this.detectorProvider = detectorProvider;
    this.observerProvider = observerProvider;
  }

  @Override
  public CallResultAdapter get() {
    // The detector is resolved before the observer, following argument order, so a failure in the
    // detector provider stops the call before the observer is touched.
    return provideCallResultAdapter(detectorProvider.get(), observerProvider.get());
  }

  public static NetworkModule_ProvideCallResultAdapterFactory create(
      Provider<NetworkDetector> detectorProvider, Provider<TokenExpireObserver> observerProvider) {
    return new NetworkModule_ProvideCallResultAdapterFactory(detectorProvider, observerProvider);
  }

  public static CallResultAdapter provideCallResultAdapter(NetworkDetector detector,
      TokenExpireObserver observer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null adapter.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCallResultAdapter(detector, observer));
  }
}
