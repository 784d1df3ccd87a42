package com.melvolio.app.ui.fortune.fortunephoto;

/** Generated entry point for Hilt. Do not modify. */
public interface FortuneImageLoadingFragment_GeneratedInjector {
  /**
   * Called once per fragment instance, from inject() behind its injected flag.
   */
  void injectFortuneImageLoadingFragment(FortuneImageLoadingFragment fortuneImageLoadingFragment);
}
