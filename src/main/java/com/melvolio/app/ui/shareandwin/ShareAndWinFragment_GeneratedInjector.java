/*
 * Declares the single method Hilt calls to inject fields into ShareAndWinFragment.
 */
package com.melvolio.app.ui.shareandwin;

public interface ShareAndWinFragment_GeneratedInjector {
  void injectShareAndWinFragment(ShareAndWinFragment shareAndWinFragment);
}
