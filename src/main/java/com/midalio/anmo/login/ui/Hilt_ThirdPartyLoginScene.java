/*
 * Base activity that fills the scene's dependencies once a context becomes available. The
 * constructor registers a listener, the listener calls inject(), and inject() casts this object to
 * GeneratedComponentManagerHolder, fetches its component and passes itself, cast to
 * ThirdPartyLoginScene, to the injector's single method.
 */
package com.midalio.anmo.login.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.midalio.anmo.base.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ThirdPartyLoginScene extends BaseActivity  {
  /**
   * Guards against injecting twice; it is set before the injector runs.
   */
  private boolean injected = false;

  Hilt_ThirdPartyLoginScene() {
    super();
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
    // Later calls, whether from the listener or from elsewhere, return here and do nothing after
    // the first.
    if (injected) {
      return;
    }
    injected = true;
    ((ThirdPartyLoginScene_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectThirdPartyLoginScene(UnsafeCasts.<ThirdPartyLoginScene>unsafeCast(this));
  }
}
