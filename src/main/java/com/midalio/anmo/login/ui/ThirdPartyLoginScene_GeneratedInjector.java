/*
 * Contract through which a component fills in a ThirdPartyLoginScene instance.
 */
package com.midalio.anmo.login.ui;

public interface ThirdPartyLoginScene_GeneratedInjector {
  void injectThirdPartyLoginScene(ThirdPartyLoginScene thirdPartyLoginScene);
}
