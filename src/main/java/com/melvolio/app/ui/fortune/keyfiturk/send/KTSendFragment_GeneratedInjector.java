/*
 * Single-method contract for injecting fields into a KTSendFragment instance.
 */
package com.melvolio.app.ui.fortune.keyfiturk.send;

public interface KTSendFragment_GeneratedInjector {
  void injectKTSendFragment(KTSendFragment kTSendFragment);
}
