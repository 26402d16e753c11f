/*
 * Constructs PlatformNetworkDetector directly from a Context, here named application. get()
 * resolves the context each time, and newInstance calls the constructor with no module method or
 * null check in between.
 */
package com.midalio.anmo.network.detector;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformNetworkDetector_Factory implements Factory<PlatformNetworkDetector> {
  private final Provider<Context> applicationProvider;

  public PlatformNetworkDetector_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlatformNetworkDetector get() {
    // Returns a new detector per call; nothing is shared between calls.
    return newInstance(applicationProvider.get());
  }

  public static PlatformNetworkDetector_Factory create(Provider<Context> applicationProvider) {
    return new PlatformNetworkDetector_Factory(applicationProvider);
  }

  public static PlatformNetworkDetector newInstance(Context application) {
    return new PlatformNetworkDetector(application);
  }
}
