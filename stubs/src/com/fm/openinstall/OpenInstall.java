// Stand-in for the OpenInstall SDK (com.fm.openinstall, not served by any registry) used by the app.
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Install attribution. Nothing here knows how the app was installed, so every query answers,
 * on the main looper, with empty install data and no error.
 */
public final class OpenInstall {
    private static volatile Context appContext;

    private OpenInstall() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void getInstall(final AppInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInstallFinish(new AppData(""), null);
            }
        });
    }
}
