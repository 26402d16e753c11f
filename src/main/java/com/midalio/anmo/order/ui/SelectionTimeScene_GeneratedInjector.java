/*
 * Declares the one call a component uses to inject a SelectionTimeScene.
 */
package com.midalio.anmo.order.ui;

public interface SelectionTimeScene_GeneratedInjector {
  void injectSelectionTimeScene(SelectionTimeScene selectionTimeScene);
}
