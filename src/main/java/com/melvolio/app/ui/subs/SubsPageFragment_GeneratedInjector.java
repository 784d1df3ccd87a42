/*
 * Declares the single method Hilt calls to inject fields into SubsPageFragment.
 */
package com.melvolio.app.ui.subs;

public interface SubsPageFragment_GeneratedInjector {
  void injectSubsPageFragment(SubsPageFragment subsPageFragment);
}
