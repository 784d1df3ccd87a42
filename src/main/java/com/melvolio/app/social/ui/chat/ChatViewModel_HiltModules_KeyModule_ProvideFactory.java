/*
 * Supplies the ChatViewModel key string through a Provider, using one shared factory instance kept
 * in a holder class.
 */
package com.melvolio.app.social.ui.chat;

public final class ChatViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
      String __result = ChatViewModel_HiltModules.KeyModule.provide();
      // Throws NullPointerException if the key module ever returns null.
      dagger.internal.Preconditions.checkNotNullFromProvides(__result);
      return __result;
  }

  /**
   * The single instance is created when this holder class first loads, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    private static final ChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
