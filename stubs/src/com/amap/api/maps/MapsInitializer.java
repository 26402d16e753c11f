// Stand-in for the AMap SDK (com.amap.api, a plain stand-in: its native map can't run on a JVM here) used by the app.
package com.amap.api.maps;

import android.content.Context;

/** Records the map SDK's start-up and privacy consent; there is no map engine behind it. */
public final class MapsInitializer {
    private static volatile Context appContext;
    private static volatile boolean privacyShown;
    private static volatile boolean privacyMentioned;
    private static volatile boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The two privacy-display flags, in the order the app passes them (both true there). */
    public static void updatePrivacyShow(Context context, boolean mentioned, boolean shown) {
        privacyMentioned = mentioned;
        privacyShown = shown;
    }

    /** Whether the user agreed to the privacy terms. */
    public static void updatePrivacyAgree(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }
}
