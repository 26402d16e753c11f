/*
 * Supplies NetworkDataSource by resolving a Retrofit instance and a CallResultAdapter and handing
 * them to NetworkModule.INSTANCE.provideNetworkDataSource. The providers are only stored until
 * get() runs. The module's result is checked for null before it is returned.
 */
package com.midalio.anmo.network;

import com.midalio.anmo.network.adapter.CallResultAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNetworkDataSourceFactory implements Factory<NetworkDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CallResultAdapter> adapterProvider;

  public NetworkModule_ProvideNetworkDataSourceFactory(Provider<Retrofit> retrofitProvider,
      Provider<CallResultAdapter> adapterProvider) {
    this.retrofitProvider = retrofitProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public NetworkDataSource get() {
    // Retrofit is resolved first and the adapter second; each call resolves both again, because
    // this factory keeps no built instance.
    return provideNetworkDataSource(retrofitProvider.get(), adapterProvider.get());
  }

  public static NetworkModule_ProvideNetworkDataSourceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<CallResultAdapter> adapterProvider) {
    return new NetworkModule_ProvideNetworkDataSourceFactory(retrofitProvider, adapterProvider);
  }

  public static NetworkDataSource provideNetworkDataSource(Retrofit retrofit,
      CallResultAdapter adapter) {
    // A null from the module method causes a NullPointerException here rather than a null data
    // source.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkDataSource(retrofit, adapter));
  }
}
