// Stand-in for NetEase one-click login (com.netease.nis.quicklogin, not served by any registry) used by the app.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * One-click sign-in through the carrier. No carrier answers here, so the service reports itself
 * unavailable: every number prefetch and every token request fails (on the main looper), and the
 * caller goes on to sign in by phone and SMS code.
 */
public final class QuickLogin {
    /** What a failed request carries as its message. */
    public static final String UNAVAILABLE = "one-click login unavailable";

    private static final QuickLogin INSTANCE = new QuickLogin();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String businessId;
    private UnifyUiConfig uiConfig;

    private QuickLogin() {
    }

    public static QuickLogin getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String businessId) {
        this.context = context.getApplicationContext();
        this.businessId = businessId;
    }

    /** The look of the authorisation page; kept for the page, which never opens here. */
    public void setUnifyUiConfig(UnifyUiConfig config) {
        uiConfig = config;
    }

    /** Asks the carrier for the masked number of this device's SIM; always fails here. */
    public void prefetchMobileNumber(final QuickLoginPreMobileListener listener) {
        main.post(() -> listener.onGetMobileNumberError("", UNAVAILABLE));
    }

    /** Opens the authorisation page and reports the carrier token; always fails here. */
    public void onePass(final QuickLoginTokenListener listener) {
        main.post(() -> listener.onGetTokenError("", UNAVAILABLE));
    }

    /** Closes the authorisation page if it is open; it never is here. */
    public void quitActivity() {
    }
}
