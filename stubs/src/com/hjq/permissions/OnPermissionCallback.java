// Stand-in for XXPermissions (com.hjq.permissions, not served by any registry) used by the app.
package com.hjq.permissions;

import java.util.List;

/** Told which of the requested permissions are granted and which are denied. */
public interface OnPermissionCallback {

    /** Some or all of the permissions are granted; allGranted says whether every one is. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some permissions are denied; doNotAskAgain says whether asking again can no longer show a prompt. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
