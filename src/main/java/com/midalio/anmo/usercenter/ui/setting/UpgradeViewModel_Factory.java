/*
 * Builds UpgradeViewModel instances for injection. get() resolves a NetworkDataSource from the
 * provider and hands it to newInstance, which calls the view model's constructor.
 */
package com.midalio.anmo.usercenter.ui.setting;

import com.midalio.anmo.network.NetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeViewModel_Factory implements Factory<UpgradeViewModel> {
  private final Provider<NetworkDataSource> sourceProvider;

  public UpgradeViewModel_Factory(Provider<NetworkDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public UpgradeViewModel get() {
    // Each call builds a new view model, because this factory keeps no instance of its own.
    return newInstance(sourceProvider.get());
  }

  public static UpgradeViewModel_Factory create(Provider<NetworkDataSource> sourceProvider) {
    return new UpgradeViewModel_Factory(sourceProvider);
  }

  public static UpgradeViewModel newInstance(NetworkDataSource source) {
    return new UpgradeViewModel(source);
  }
}
