/*
 * Serves the SubsPaywallViewModel key as a Provider<String>. create() returns one shared instance,
 * built when InstanceHolder first loads, and provide() passes the key through Dagger's
 * Preconditions null check before returning it.
 */
package com.melvolio.app.ui.subs;

public final class SubsPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubsPaywallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SubsPaywallViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final SubsPaywallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubsPaywallViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
