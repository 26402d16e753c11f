/*
 * Sets the ApiRequestInterceptor on a LogoutScene. injectMembers takes a value from the provider
 * and passes it to the static injectInterceptor, which writes the interceptor field.
 */
package com.midalio.anmo.usercenter.ui.logout;

import com.midalio.anmo.network.interceptor.ApiRequestInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutScene_MembersInjector implements MembersInjector<LogoutScene> {
  private final Provider<ApiRequestInterceptor> interceptorProvider;

  public LogoutScene_MembersInjector(Provider<ApiRequestInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  public static MembersInjector<LogoutScene> create(
      Provider<ApiRequestInterceptor> interceptorProvider) {
    return new LogoutScene_MembersInjector(interceptorProvider);
  }

  @Override
  public void injectMembers(LogoutScene instance) {
    // The provider is asked again on each call instead of the value being cached here.
    injectInterceptor(instance, interceptorProvider.get());
  }

  public static void injectInterceptor(LogoutScene instance,
      ApiRequestInterceptor interceptor) {
    // The field is written directly from this package, so it cannot be private in LogoutScene.
    instance.interceptor = interceptor;
  }
}
