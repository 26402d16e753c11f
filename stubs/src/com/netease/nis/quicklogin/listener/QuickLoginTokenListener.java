// Stand-in for NetEase one-click login (com.netease.nis.quicklogin, not served by any registry) used by the app.
package com.netease.nis.quicklogin.listener;

/** Answer to QuickLogin.onePass: the carrier token and its access code, or why there is none. */
public interface QuickLoginTokenListener {
    void onGetTokenSuccess(String token, String accessCode);

    void onGetTokenError(String token, String msg);
}
