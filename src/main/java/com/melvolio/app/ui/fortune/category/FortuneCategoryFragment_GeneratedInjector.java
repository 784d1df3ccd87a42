/*
 * Declares the single callback through which a component fills the dependencies of a
 * FortuneCategoryFragment.
 */
package com.melvolio.app.ui.fortune.category;

public interface FortuneCategoryFragment_GeneratedInjector {
  void injectFortuneCategoryFragment(FortuneCategoryFragment fortuneCategoryFragment);
}
