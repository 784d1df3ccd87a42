/*
 * Hands out ObserveUserPreferencesUseCase objects: it holds a PreferenceStorage provider, and each
 * get() fetches storage from it and wraps it in a new use case through newInstance.
 */
package com.melvolio.app.domain.user;

import com.melvolio.app.data.PreferenceStorage;

import javax.inject.Provider;

public final class ObserveUserPreferencesUseCase_Factory implements Provider {
  private final Provider preferenceStorageProvider;

  public ObserveUserPreferencesUseCase_Factory(Provider preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ObserveUserPreferencesUseCase get() {
    // Nothing is cached, so two calls give two distinct use case objects even if the provider
    // returns the same storage.
    return newInstance((PreferenceStorage) preferenceStorageProvider.get());
  }

  public static ObserveUserPreferencesUseCase_Factory create(
      Provider preferenceStorageProvider) {
    return new ObserveUserPreferencesUseCase_Factory(preferenceStorageProvider);
  }

  public static ObserveUserPreferencesUseCase newInstance(PreferenceStorage preferenceStorage) {
    return new ObserveUserPreferencesUseCase(preferenceStorage);
  }
}
