/*
 * Declares one method that injects dependencies into a ContactUsFragment instance.
 */
package com.melvolio.app.ui.settings;

public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
