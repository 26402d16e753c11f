// Stand-in for the OpenInstall SDK (com.fm.openinstall, not served by any registry) used by the app.
package com.fm.openinstall;

/** Why an install query failed (this stand-in never fails). */
public final class InstallError {
    private final String message;

    public InstallError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
