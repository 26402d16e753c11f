/*
 * Supplies the UpgradeViewModel key string as a Factory. get() and provide() both return
 * KeyModule.provide's value after a null check, and create() returns one shared instance.
 */
package com.midalio.anmo.usercenter.ui.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpgradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpgradeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpgradeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create() first touches it, through
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final UpgradeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpgradeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
