/*
 * Registers BaseViewModel for Hilt's view-model lookup in two halves. BindsModule puts the
 * instance into a map keyed by the class's full name, and KeyModule adds that same name to a set
 * of keys.
 */
package com.midalio.anmo.base.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseViewModel_HiltModules {
  private BaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string returned by KeyModule.provide(), or the key
     * set and the map no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.midalio.anmo.base.ui.BaseViewModel")
    public abstract ViewModel binds(BaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.midalio.anmo.base.ui.BaseViewModel";
    }
  }
}
