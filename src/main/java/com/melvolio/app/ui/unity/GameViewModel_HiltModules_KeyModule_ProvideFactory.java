/*
 * Serves the GameViewModel key as a Provider. Both get() and the static provide() fetch it from
 * KeyModule, and checkNotNull throws if it were null.
 */
package com.melvolio.app.ui.unity;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static GameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = GameViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * This single instance is created lazily and returned by every create() call, since the
     * factory keeps no state.
     */
    private static final GameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
