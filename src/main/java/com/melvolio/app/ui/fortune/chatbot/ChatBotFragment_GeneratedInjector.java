/*
 * Declares the one call a component uses to supply the dependencies of a ChatBotFragment.
 */
package com.melvolio.app.ui.fortune.chatbot;

public interface ChatBotFragment_GeneratedInjector {
  void injectChatBotFragment(ChatBotFragment chatBotFragment);
}
