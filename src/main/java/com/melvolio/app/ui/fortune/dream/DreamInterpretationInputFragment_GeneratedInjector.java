/*
 * Hilt_DreamInterpretationInputFragment casts its component to this to inject the fragment.
 */
package com.melvolio.app.ui.fortune.dream;

public interface DreamInterpretationInputFragment_GeneratedInjector {
  void injectDreamInterpretationInputFragment(DreamInterpretationInputFragment dreamInterpretationInputFragment);
}
