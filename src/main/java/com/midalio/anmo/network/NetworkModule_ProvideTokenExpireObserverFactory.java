/*
 * Supplies a TokenExpireObserver by resolving a Context and passing it to
 * NetworkModule.INSTANCE.provideTokenExpireObserver. The result is checked for null before it is
 * returned.
 */
package com.midalio.anmo.network;

import android.content.Context;

import com.midalio.anmo.network.observer.TokenExpireObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideTokenExpireObserverFactory implements Factory<TokenExpireObserver> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideTokenExpireObserverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenExpireObserver get() {
    // The context is looked up on each call; this factory stores only the provider, never an
    // observer.
    return provideTokenExpireObserver(contextProvider.get());
  }

  public static NetworkModule_ProvideTokenExpireObserverFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideTokenExpireObserverFactory(contextProvider);
  }

  public static TokenExpireObserver provideTokenExpireObserver(Context context) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTokenExpireObserver(context));
  }
}
