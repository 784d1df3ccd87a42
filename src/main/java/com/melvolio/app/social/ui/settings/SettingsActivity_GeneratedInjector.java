package com.melvolio.app.social.ui.settings;

/**
 * Injects Dagger members for SettingsActivity
 */
public interface SettingsActivity_GeneratedInjector {
  /** Injects Dagger members into the given activity. */
  void injectSettingsActivity(SettingsActivity _o_);
}
