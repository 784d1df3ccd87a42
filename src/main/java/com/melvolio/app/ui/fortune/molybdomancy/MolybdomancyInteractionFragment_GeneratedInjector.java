/*
 * Declares the one method that injects dependencies into a MolybdomancyInteractionFragment;
 * Hilt_MolybdomancyInteractionFragment.inject calls it.
 */
package com.melvolio.app.ui.fortune.molybdomancy;

public interface MolybdomancyInteractionFragment_GeneratedInjector {
  void injectMolybdomancyInteractionFragment(MolybdomancyInteractionFragment molybdomancyInteractionFragment);
}
