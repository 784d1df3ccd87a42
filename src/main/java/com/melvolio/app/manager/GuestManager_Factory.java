/*
 * Supplies GuestManager objects, each built around the PreferenceStorage that the stored provider
 * returns at the moment get() is called.
 */
package com.melvolio.app.manager;

import com.melvolio.app.data.PreferenceStorage;

import javax.inject.Provider;

public final class GuestManager_Factory implements Provider {
  private final Provider preferenceStorageProvider;

  public GuestManager_Factory(Provider preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public GuestManager get() {
    return newInstance((PreferenceStorage) preferenceStorageProvider.get());
  }

  /**
   * Wraps the provider without calling it, so storage is first requested only when get() runs.
   */
  public static GuestManager_Factory create(Provider preferenceStorageProvider) {
    return new GuestManager_Factory(preferenceStorageProvider);
  }

  public static GuestManager newInstance(PreferenceStorage preferenceStorage) {
    return new GuestManager(preferenceStorage);
  }
}
