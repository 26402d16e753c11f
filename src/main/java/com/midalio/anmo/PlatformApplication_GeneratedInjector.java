/*
 * Declares one method that injects dependencies into a PlatformApplication.
 */
package com.midalio.anmo;

public interface PlatformApplication_GeneratedInjector {
  void injectPlatformApplication(PlatformApplication platformApplication);
}
