/*
 * Declares the one method that injects dependencies into a ChatFragment.
 */
package com.melvolio.app.social.ui.chat;

public interface ChatFragment_GeneratedInjector {
    void injectChatFragment(ChatFragment unsafeInput);
}
