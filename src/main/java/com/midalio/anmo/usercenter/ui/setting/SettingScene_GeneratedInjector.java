/*
 * Single-method contract the component implements to fill in a SettingScene's injected members.
 */
package com.midalio.anmo.usercenter.ui.setting;

public interface SettingScene_GeneratedInjector {
    void injectSettingScene(SettingScene settingScene);
}
