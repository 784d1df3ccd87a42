package com.melvolio.app.manager;

import com.melvolio.app.data.PreferenceStorage;

import om.a_2;

public final class CreditManager_Factory implements a_2 {
  private final a_2 preferenceStorageProvider;

  public CreditManager_Factory(a_2 preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public CreditManager get() {
    // Nothing is cached here: each get() yields a separate CreditManager, built from the
    // provider's current PreferenceStorage.
    return newInstance((PreferenceStorage) preferenceStorageProvider.get());
  }

  public static CreditManager_Factory create(a_2 preferenceStorageProvider) {
    return new CreditManager_Factory(preferenceStorageProvider);
  }

  public static CreditManager newInstance(PreferenceStorage preferenceStorage) {
    return new CreditManager(preferenceStorage);
  }
}
