/*
 * Contract the component is cast to so it can inject NotificationFragment.
 */
package com.melvolio.app.ui.inbox.page;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
