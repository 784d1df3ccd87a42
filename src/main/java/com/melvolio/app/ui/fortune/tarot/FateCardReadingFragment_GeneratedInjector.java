/*
 * Injection hook; Hilt_FateCardReadingFragment casts its component to this type and calls it once
 * per instance.
 */
package com.melvolio.app.ui.fortune.tarot;

public interface FateCardReadingFragment_GeneratedInjector {
  void injectFateCardReadingFragment(FateCardReadingFragment fateCardReadingFragment);
}
