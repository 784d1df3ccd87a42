/*
 * Groups a binding of ChatViewModel as a ViewModel with a key module whose string is the view
 * model's fully qualified class name.
 */
package com.melvolio.app.social.ui.chat;

import androidx.lifecycle.ViewModel;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChatViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melvolio.app.social.ui.chat.ChatViewModel";
    }
  }
}
