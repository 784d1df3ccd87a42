/*
 * Builds LocalPushManager objects from a Context provider and a provider of the premium flag,
 * resolving both on every get().
 */
package com.melvolio.app.manager;

import android.content.Context;

import javax.inject.Provider;

public final class LocalPushManager_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider isPremiumProvider;

  public LocalPushManager_Factory(Provider contextProvider,
      Provider isPremiumProvider) {
    this.contextProvider = contextProvider;
    this.isPremiumProvider = isPremiumProvider;
  }

  @Override
  public LocalPushManager get() {
    // The flag arrives boxed and is unboxed for newInstance, so a null from the provider throws
    // NullPointerException, while Boolean.TRUE becomes true.
    return newInstance((Context) contextProvider.get(), (Boolean) isPremiumProvider.get());
  }

  public static LocalPushManager_Factory create(Provider contextProvider,
      Provider isPremiumProvider) {
    return new LocalPushManager_Factory(contextProvider, isPremiumProvider);
  }

  public static LocalPushManager newInstance(Context context, boolean isPremium) {
    return new LocalPushManager(context, isPremium);
  }
}
