package com.midalio.anmo.ui

import java.security.Permission

/**
 * Runs a block that may end the process (AppUtils.exitApp calls System.exit) and reports the exit
 * status it asked for instead of letting the test JVM end; null when it did not ask.
 */
@Suppress("DEPRECATION", "removal")
object ExitGuard {
    private class Exit(val status: Int) : SecurityException("exit $status")

    fun run(block: () -> Unit): Int? {
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw Exit(status)
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
        })
        return try {
            block()
            null
        } catch (e: Exit) {
            e.status
        } finally {
            System.setSecurityManager(before)
        }
    }
}
