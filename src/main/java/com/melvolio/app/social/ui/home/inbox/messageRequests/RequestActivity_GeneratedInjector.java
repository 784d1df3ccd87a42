/*
 * Injection entry point that Hilt_RequestActivity casts its component to.
 */
package com.melvolio.app.social.ui.home.inbox.messageRequests;

public interface RequestActivity_GeneratedInjector {
  void injectRequestActivity(RequestActivity requestActivity);
}
