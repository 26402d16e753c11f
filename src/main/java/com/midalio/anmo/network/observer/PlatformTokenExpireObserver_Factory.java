/*
 * Constructs PlatformTokenExpireObserver directly from a Context, here named application. get()
 * resolves the context on each call, and newInstance invokes the constructor with no module method
 * or null check in between.
 */
package com.midalio.anmo.network.observer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformTokenExpireObserver_Factory implements Factory<PlatformTokenExpireObserver> {
  private final Provider<Context> applicationProvider;

  public PlatformTokenExpireObserver_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlatformTokenExpireObserver get() {
    // Builds a new observer on every call, because the factory keeps only the provider.
    return newInstance(applicationProvider.get());
  }

  public static PlatformTokenExpireObserver_Factory create(
      Provider<Context> applicationProvider) {
    return new PlatformTokenExpireObserver_Factory(applicationProvider);
  }

  public static PlatformTokenExpireObserver newInstance(Context application) {
    return new PlatformTokenExpireObserver(application);
  }
}
