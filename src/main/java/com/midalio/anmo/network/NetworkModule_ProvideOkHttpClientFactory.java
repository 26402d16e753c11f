/*
 * Supplies the OkHttpClient by resolving the Application and the ApiRequestInterceptor and passing
 * both to NetworkModule.INSTANCE.provideOkHttpClient. The constructor and create only store the
 * two providers, so the client and its inputs are built lazily when get() is called.
 */
package com.midalio.anmo.network;

import android.app.Application;

import com.midalio.anmo.network.interceptor.ApiRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApiRequestInterceptor> interceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<Application> applicationProvider,
      Provider<ApiRequestInterceptor> interceptorProvider) {
    this.applicationProvider = applicationProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The application is resolved before the interceptor. Every call repeats both lookups and the
    // module call, since no client is cached in this factory.
    return provideOkHttpClient(applicationProvider.get(), interceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<Application> applicationProvider,
      Provider<ApiRequestInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(applicationProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Application application,
      ApiRequestInterceptor interceptor) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // the client handed out is never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(application, interceptor));
  }
}
