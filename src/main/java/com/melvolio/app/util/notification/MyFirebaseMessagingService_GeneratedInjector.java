/*
 * Hilt entry point used to supply MyFirebaseMessagingService with its injected dependencies.
 */
package com.melvolio.app.util.notification;

public interface MyFirebaseMessagingService_GeneratedInjector {
    void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
