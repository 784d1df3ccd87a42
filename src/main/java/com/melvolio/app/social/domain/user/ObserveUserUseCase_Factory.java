/*
 * Supplies ObserveUserUseCase instances, each built around a PreferenceStorage that is requested
 * from the stored provider at the moment get() is called.
 */
package com.melvolio.app.social.domain.user;

import com.melvolio.app.data.PreferenceStorage;

import javax.inject.Provider;

public final class ObserveUserUseCase_Factory implements Provider<ObserveUserUseCase> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public ObserveUserUseCase_Factory(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ObserveUserUseCase get() {
    // A null provider passed to the constructor is not rejected there; it surfaces as a
    // NullPointerException here on the first call.
    return newInstance(preferenceStorageProvider.get());
  }

  public static ObserveUserUseCase_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new ObserveUserUseCase_Factory(preferenceStorageProvider);
  }

  public static ObserveUserUseCase newInstance(PreferenceStorage preferenceStorage) {
    return new ObserveUserUseCase(preferenceStorage);
  }
}
