/*
 * Serves the ChatBotViewModel class-name key through Provider.get() and through a static
 * provide(), which passes it through Dagger's not-null check before returning it.
 */
package com.melvolio.app.ui.fortune.chatbot;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatBotViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ChatBotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ChatBotViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The JVM creates INSTANCE once, on first access to this holder, and create() returns that same
   * object every time.
   */
  public static final class InstanceHolder {
    private static final ChatBotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatBotViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
