package com.melvolio.app.manager;

import android.content.Context;

import om.a_2;

public final class LocalPushManager_Factory implements a_2 {
  private final a_2 contextProvider;

  /**
   * Read on each get(), so every manager captures the value current at its creation.
   */
  private final a_2 isPremiumProvider;

  public LocalPushManager_Factory(a_2 contextProvider,
      a_2 isPremiumProvider) {
    this.contextProvider = contextProvider;
    this.isPremiumProvider = isPremiumProvider;
  }

  @Override
  public LocalPushManager get() {
    // Unboxing to boolean means a null from the provider throws NullPointerException here.
    return newInstance((Context) contextProvider.get(), (Boolean) isPremiumProvider.get());
  }

  public static LocalPushManager_Factory create(a_2 contextProvider,
      a_2 isPremiumProvider) {
    return new LocalPushManager_Factory(contextProvider, isPremiumProvider);
  }

  public static LocalPushManager newInstance(Context context, boolean isPremium) {
    return new LocalPushManager(context, isPremium);
  }
}
