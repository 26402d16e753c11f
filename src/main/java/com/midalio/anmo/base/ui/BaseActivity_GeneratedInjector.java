/*
 * Declares one method that receives a BaseActivity so Hilt can inject its dependencies.
 */
package com.midalio.anmo.base.ui;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
