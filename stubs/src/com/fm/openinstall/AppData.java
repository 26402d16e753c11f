// Stand-in for the OpenInstall SDK (com.fm.openinstall, not served by any registry) used by the app.
package com.fm.openinstall;

/** Install data: the parameters the install link carried, as a JSON string ("" when none). */
public final class AppData {
    private final String data;

    public AppData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
