/*
 * Registers UpgradeViewModel with Hilt's view-model lookup. KeyModule adds the view model's class
 * name to a set of strings, and BindsModule maps that same name to the view model in a ViewModel
 * map.
 */
package com.midalio.anmo.usercenter.ui.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpgradeViewModel_HiltModules {
  private UpgradeViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.midalio.anmo.usercenter.ui.setting.UpgradeViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key repeats the string from KeyModule.provide, so the set entry and the map entry name
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.midalio.anmo.usercenter.ui.setting.UpgradeViewModel")
    public abstract ViewModel binds(UpgradeViewModel vm);
  }
}
