/*
 * Declares one method through which a LauncherActivity receives its injected members.
 */
package com.melvolio.app.ui.launcher;

public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity LauncherActivity);
}
