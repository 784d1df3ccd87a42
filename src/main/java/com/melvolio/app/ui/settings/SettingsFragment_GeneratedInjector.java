/*
 * Declares one method that injects dependencies into a SettingsFragment instance.
 */
package com.melvolio.app.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
