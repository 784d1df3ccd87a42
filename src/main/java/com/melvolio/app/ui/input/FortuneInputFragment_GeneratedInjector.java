/*
 * Contract the component is cast to so it can inject FortuneInputFragment.
 */
package com.melvolio.app.ui.input;

public interface FortuneInputFragment_GeneratedInjector {
  void injectFortuneInputFragment(FortuneInputFragment fortuneInputFragment);
}
