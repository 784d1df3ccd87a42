/*
 * Declares the one method that injects dependencies into a ChatActivity.
 */
package com.melvolio.app.social.ui.chat;

public interface ChatActivity_GeneratedInjector {
    void injectChatActivity(ChatActivity unsafeInput);
}
