/*
 * Builds LoginViewModel instances from an ApiRequestInterceptor. get() pulls an interceptor from
 * the stored provider and hands it to newInstance; create only wraps a provider, and newInstance
 * lets callers construct the view model directly.
 */
package com.midalio.anmo.login.ui.viewmodel;

import com.midalio.anmo.network.interceptor.ApiRequestInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ApiRequestInterceptor> interceptorProvider;

  public LoginViewModel_Factory(Provider<ApiRequestInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call asks the provider again and builds a new view model, because this class caches
    // nothing.
    return newInstance(interceptorProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<ApiRequestInterceptor> interceptorProvider) {
    return new LoginViewModel_Factory(interceptorProvider);
  }

  public static LoginViewModel newInstance(ApiRequestInterceptor interceptor) {
    return new LoginViewModel(interceptor);
  }
}
