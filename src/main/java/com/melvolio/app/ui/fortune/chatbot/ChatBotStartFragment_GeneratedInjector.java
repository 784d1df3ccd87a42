/*
 * Declares the single method a component uses to fill a ChatBotStartFragment's dependencies.
 */
package com.melvolio.app.ui.fortune.chatbot;

public interface ChatBotStartFragment_GeneratedInjector {
  void injectChatBotStartFragment(ChatBotStartFragment chatBotStartFragment);
}
