/*
 * Declares one method through which a MagicLinkFragment receives its injected members.
 */
package com.melvolio.app.ui.login.magiclink;

public interface MagicLinkFragment_GeneratedInjector {
  void injectMagicLinkFragment(MagicLinkFragment MagicLinkFragment);
}
