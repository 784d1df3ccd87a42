/*
 * Interface with one method that receives a CompleteGenerationFragment instance to inject into.
 */
package com.melvolio.app.social.ui.home.match.kismet.complete;

public interface CompleteGenerationFragment_GeneratedInjector {
  void injectCompleteGenerationFragment(CompleteGenerationFragment fragment);
}
