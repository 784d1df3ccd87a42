/*
 * Produces CreditManager objects from a PreferenceStorage provider: get() resolves the provider
 * and calls newInstance, which constructs a new manager each time.
 */
package com.melvolio.app.manager;

import com.melvolio.app.data.PreferenceStorage;

import javax.inject.Provider;

public final class CreditManager_Factory implements Provider {
  private final Provider preferenceStorageProvider;

  public CreditManager_Factory(Provider preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public CreditManager get() {
    return newInstance((PreferenceStorage) preferenceStorageProvider.get());
  }

  public static CreditManager_Factory create(Provider preferenceStorageProvider) {
    return new CreditManager_Factory(preferenceStorageProvider);
  }

  /**
   * Direct construction path for callers that already have storage; nothing is cached between
   * calls.
   */
  public static CreditManager newInstance(PreferenceStorage preferenceStorage) {
    return new CreditManager(preferenceStorage);
  }
}
