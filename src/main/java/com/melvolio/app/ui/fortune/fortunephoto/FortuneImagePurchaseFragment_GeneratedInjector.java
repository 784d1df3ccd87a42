package com.melvolio.app.ui.fortune.fortunephoto;

/** Generated entry point for Hilt. Do not modify. */
public interface FortuneImagePurchaseFragment_GeneratedInjector {
  /**
   * Called once per fragment instance, from inject() behind its injected flag.
   */
  void injectFortuneImagePurchaseFragment(FortuneImagePurchaseFragment fortuneImagePurchaseFragment);
}
