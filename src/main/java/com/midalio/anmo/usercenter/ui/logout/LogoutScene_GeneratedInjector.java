/*
 * Single-method contract the component implements to fill in a LogoutScene's injected members.
 */
package com.midalio.anmo.usercenter.ui.logout;

public interface LogoutScene_GeneratedInjector {
    void injectLogoutScene(LogoutScene logoutScene);    
}
