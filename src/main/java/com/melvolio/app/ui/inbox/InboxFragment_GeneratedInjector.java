/*
 * Single-method contract for filling an InboxFragment's members from a component.
 */
package com.melvolio.app.ui.inbox;

public interface InboxFragment_GeneratedInjector {
  void injectInboxFragment(InboxFragment inboxFragment);
}
