/*
 * Single-method contract the component implements to fill in a WXEntryActivity's injected members.
 */
package com.midalio.anmo.wxapi;

public interface WXEntryActivity_GeneratedInjector {
    void injectWXEntryActivity(WXEntryActivity wxEntryActivity);    
}
