/*
 * Sets the ApiRequestInterceptor on a SettingScene. injectMembers takes a value from the provider
 * and passes it to the static injectInterceptor, which writes the interceptor field.
 */
package com.midalio.anmo.usercenter.ui.setting;

import com.midalio.anmo.network.interceptor.ApiRequestInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingScene_MembersInjector implements MembersInjector<SettingScene> {
  private final Provider<ApiRequestInterceptor> interceptorProvider;

  public SettingScene_MembersInjector(Provider<ApiRequestInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  public static MembersInjector<SettingScene> create(
      Provider<ApiRequestInterceptor> interceptorProvider) {
    return new SettingScene_MembersInjector(interceptorProvider);
  }

  @Override
  public void injectMembers(SettingScene instance) {
    // The provider is asked again on each call instead of the value being cached here.
    injectInterceptor(instance, interceptorProvider.get());
  }

  public static void injectInterceptor(SettingScene instance,
      ApiRequestInterceptor interceptor) {
    // The field is written directly from this package, so it cannot be private in SettingScene.
    instance.interceptor = interceptor;
  }
}
