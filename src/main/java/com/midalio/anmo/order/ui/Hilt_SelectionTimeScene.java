/*
 * Injects this activity's dependencies once a context is available. The constructor registers a
 * context listener, and the listener calls inject. inject gets the component from the activity and
 * hands it the activity cast to SelectionTimeScene.
 */
package com.midalio.anmo.order.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.midalio.anmo.base.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectionTimeScene extends BaseActivity {
  private boolean injected = false;

  Hilt_SelectionTimeScene() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes injection happen at most once, so any later call does nothing.
    if (!injected) {
      injected = true;
      ((SelectionTimeScene_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSelectionTimeScene(UnsafeCasts.<SelectionTimeScene>unsafeCast(this));
    }
  }
}
