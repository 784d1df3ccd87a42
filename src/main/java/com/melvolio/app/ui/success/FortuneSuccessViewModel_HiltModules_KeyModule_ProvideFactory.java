/*
 * Exposes the FortuneSuccessViewModel key string as a Provider. Both get() and the static
 * provide() read KeyModule.provide(), and checkNotNull throws before a null key could be returned.
 */
package com.melvolio.app.ui.success;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FortuneSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static FortuneSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = FortuneSuccessViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers creating the single shared instance until create() first runs. The
     * factory keeps no state, so one instance serves every caller.
     */
    private static final FortuneSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FortuneSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
