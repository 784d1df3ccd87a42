/*
 * Declares the method that injects dependencies into an InboxFragment.
 */
package com.melvolio.app.social.ui.home.inbox;

public interface InboxFragment_GeneratedInjector {
    void injectInboxFragment(InboxFragment inboxFragment);
}
