/*
 * Declares the method that injects dependencies into a NotificationPermissionFragment.
 */
package com.melvolio.app.social.ui.home.inbox;

public interface NotificationPermissionFragment_GeneratedInjector {
    void injectNotificationPermissionFragment(NotificationPermissionFragment notificationPermissionFragment);
}
