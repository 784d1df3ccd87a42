/*
 * Holds BindsModule, which declares ChatBotViewModel as a ViewModel, and KeyModule, which returns
 * its fully qualified class name as a key. Private constructors block instantiation.
 */
package com.melvolio.app.ui.fortune.chatbot;

import androidx.lifecycle.ViewModel;

public final class ChatBotViewModel_HiltModules {
  private ChatBotViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChatBotViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.ui.fortune.chatbot.ChatBotViewModel";
    }
  }
}
