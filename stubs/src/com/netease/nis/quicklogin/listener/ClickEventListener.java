// Stand-in for NetEase one-click login (com.netease.nis.quicklogin, not served by any registry) used by the app.
package com.netease.nis.quicklogin.listener;

/** Taps on the authorisation page's own controls: which control (2 is the privacy box) and its new state. */
public interface ClickEventListener {
    void onClick(int viewType, int code);
}
