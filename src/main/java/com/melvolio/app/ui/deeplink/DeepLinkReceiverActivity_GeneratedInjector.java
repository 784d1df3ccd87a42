/*
 * Declares the injection entry point for DeepLinkReceiverActivity's fields.
 */
package com.melvolio.app.ui.deeplink;

public interface DeepLinkReceiverActivity_GeneratedInjector {
    void injectDeepLinkReceiverActivity(DeepLinkReceiverActivity deepLinkReceiverActivity);
}
