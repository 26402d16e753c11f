// Stand-in for the OpenInstall SDK (com.fm.openinstall, not served by any registry) used by the app.
package com.fm.openinstall;

/** Answer to OpenInstall.getInstall: the install's data, or an error. */
public interface AppInstallListener {
    void onInstallFinish(AppData appData, InstallError error);
}
