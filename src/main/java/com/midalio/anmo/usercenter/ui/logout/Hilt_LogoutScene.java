/*
 * Base activity for LogoutScene that injects its members once the activity gets a context. The
 * constructor registers a context-available listener that calls inject(). inject() takes the
 * component from this activity and passes the LogoutScene instance to
 * LogoutScene_GeneratedInjector.
 */
package com.midalio.anmo.usercenter.ui.logout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.midalio.anmo.base.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LogoutScene extends BaseActivity {

    private boolean injected = false;

    Hilt_LogoutScene() {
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
        // The flag turns every call after the first into a no-op, so the members are set only
        // once.
        if (!injected) {
            injected = true;
            ((LogoutScene_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLogoutScene(UnsafeCasts.<LogoutScene>unsafeCast(this));
        }
    }
}
