/*
 * Contract the component is cast to so it can inject InboxListFragment.
 */
package com.melvolio.app.ui.inbox.page;

public interface InboxListFragment_GeneratedInjector {
  void injectInboxListFragment(InboxListFragment inboxListFragment);
}
