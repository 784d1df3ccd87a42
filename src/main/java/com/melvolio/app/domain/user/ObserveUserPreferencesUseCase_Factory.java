package com.melvolio.app.domain.user;

import com.melvolio.app.data.PreferenceStorage;

import om.a_2;

public final class ObserveUserPreferencesUseCase_Factory implements a_2 {
  private final a_2 preferenceStorageProvider;

  public ObserveUserPreferencesUseCase_Factory(a_2 preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ObserveUserPreferencesUseCase get() {
    // Builds a new use case per call from whatever the provider returns at that moment. A
    // non-PreferenceStorage result throws ClassCastException here.
    return newInstance((PreferenceStorage) preferenceStorageProvider.get());
  }

  public static ObserveUserPreferencesUseCase_Factory create(
      a_2 preferenceStorageProvider) {
    return new ObserveUserPreferencesUseCase_Factory(preferenceStorageProvider);
  }

  /**
   * Direct construction path that takes no provider.
   */
  public static ObserveUserPreferencesUseCase newInstance(PreferenceStorage preferenceStorage) {
    return new ObserveUserPreferencesUseCase(preferenceStorage);
  }
}
