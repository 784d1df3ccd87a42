/*
 * Declares the single call through which PermissionFragment's members get injected.
 */
package com.melvolio.app.social.ui.home.people.filter;

public interface PermissionFragment_GeneratedInjector {
  void injectPermissionFragment(PermissionFragment permissionFragment);
}
