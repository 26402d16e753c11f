/*
 * Sets the OkHttpClient on a WXEntryActivity. injectMembers takes a client from the provider and
 * passes it to the static injectClient, which assigns the client field.
 */
package com.midalio.anmo.wxapi;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<OkHttpClient> clientProvider;

  public WXEntryActivity_MembersInjector(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<WXEntryActivity> create(Provider<OkHttpClient> clientProvider) {
    return new WXEntryActivity_MembersInjector(clientProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    injectClient(instance, clientProvider.get());
  }

  public static void injectClient(WXEntryActivity instance, OkHttpClient client) {
    // The field is written directly from this package, so it cannot be private in WXEntryActivity.
    instance.client = client;
  }
}
