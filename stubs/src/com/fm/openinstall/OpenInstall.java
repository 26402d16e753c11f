// Stand-in for the OpenInstall SDK (com.fm.openinstall, not served by any registry) used by the app.
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Install attribution. Every query answers, on the main looper and with no error, with the install
 * data the system property openinstall.data gives (the JSON the install link carried, such as
 * {"pid":"12","code":"AB12CD"}), or with empty install data without it.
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
                listener.onInstallFinish(new AppData(System.getProperty("openinstall.data", "")), null);
            }
        });
    }
}
