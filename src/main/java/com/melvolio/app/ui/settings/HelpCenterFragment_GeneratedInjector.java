/*
 * Declares one method that injects dependencies into a HelpCenterFragment instance.
 */
package com.melvolio.app.ui.settings;

public interface HelpCenterFragment_GeneratedInjector {
  void injectHelpCenterFragment(HelpCenterFragment helpCenterFragment);
}
