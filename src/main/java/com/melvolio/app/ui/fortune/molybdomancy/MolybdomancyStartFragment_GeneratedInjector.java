/*
 * Declares the one method that injects dependencies into a MolybdomancyStartFragment.
 */
package com.melvolio.app.ui.fortune.molybdomancy;

public interface MolybdomancyStartFragment_GeneratedInjector {
  void injectMolybdomancyStartFragment(MolybdomancyStartFragment molybdomancyStartFragment);
}
