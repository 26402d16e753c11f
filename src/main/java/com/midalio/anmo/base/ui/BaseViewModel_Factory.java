/*
 * Builds BaseViewModel instances for Dagger by holding providers for a NetworkDetector and a
 * TokenExpireObserver. Each get() asks both providers for a value and passes the results to the
 * constructor. create() wraps two providers in a factory, and newInstance() builds directly when
 * the caller already holds both objects.
 */
package com.midalio.anmo.base.ui;

import com.midalio.anmo.network.detector.NetworkDetector;
import com.midalio.anmo.network.observer.TokenExpireObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<NetworkDetector> detectorProvider;

  private final Provider<TokenExpireObserver> observerProvider;

  public BaseViewModel_Factory(Provider<NetworkDetector> detectorProvider,
      Provider<TokenExpireObserver> observerProvider) {
    this.detectorProvider = detectorProvider;
    this.observerProvider = observerProvider;
  }

  @Override
  public BaseViewModel get() {
    // The providers are read at call time rather than at construction, so each get() uses whatever
    // they supply at that moment.
    return newInstance(detectorProvider.get(), observerProvider.get());
  }

  public static BaseViewModel_Factory create(Provider<NetworkDetector> detectorProvider,
      Provider<TokenExpireObserver> observerProvider) {
    return new BaseViewModel_Factory(detectorProvider, observerProvider);
  }

  public static BaseViewModel newInstance(NetworkDetector detector,
      TokenExpireObserver observer) {
    return new BaseViewModel(detector, observer);
  }
}
