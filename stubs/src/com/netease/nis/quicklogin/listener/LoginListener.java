// Stand-in for NetEase one-click login (com.netease.nis.quicklogin, not served by any registry) used by the app.
package com.netease.nis.quicklogin.listener;

import android.widget.Button;
import android.widget.TextView;

/** Hooks of the authorisation page's login button. */
public abstract class LoginListener {
    /**
     * The login button was tapped while the privacy box is unticked. Return true when the app
     * handled it (the page then shows nothing of its own).
     */
    public boolean onDisagreePrivacy(TextView tvProtocol, Button btnLogin) {
        return false;
    }
}
