// Stand-in for NetEase one-click login (com.netease.nis.quicklogin, not served by any registry) used by the app.
package com.netease.nis.quicklogin.listener;

import android.content.Context;
import android.view.View;

/** Tap on a view the app added to the authorisation page. */
public interface CustomViewListener {
    void onClick(Context context, View view);
}
