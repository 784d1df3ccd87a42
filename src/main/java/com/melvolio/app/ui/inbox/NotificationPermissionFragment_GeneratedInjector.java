/*
 * Contract the component is cast to so it can inject NotificationPermissionFragment.
 */
package com.melvolio.app.ui.inbox;

public interface NotificationPermissionFragment_GeneratedInjector {
  void injectNotificationPermissionFragment(NotificationPermissionFragment notificationPermissionFragment);
}
