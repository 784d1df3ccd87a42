/*
 * Injection hook the TarotSendFragment base class casts its component to, invoked once per
 * instance.
 */
package com.melvolio.app.ui.fortune.tarot;

public interface TarotSendFragment_GeneratedInjector {
  void injectTarotSendFragment(TarotSendFragment tarotSendFragment);
}
