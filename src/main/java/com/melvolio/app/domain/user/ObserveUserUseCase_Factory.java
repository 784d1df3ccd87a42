package com.melvolio.app.domain.user;

import com.melvolio.app.data.PreferenceStorage;

import om.a_2;

public final class ObserveUserUseCase_Factory implements a_2 {
  private final a_2 preferenceStorageProvider;

  public ObserveUserUseCase_Factory(a_2 preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ObserveUserUseCase get() {
    // Returns a new instance per call. The cast throws ClassCastException if the provider supplies
    // anything other than PreferenceStorage.
    return newInstance((PreferenceStorage) preferenceStorageProvider.get());
  }

  public static ObserveUserUseCase_Factory create(
      a_2 preferenceStorageProvider) {
    return new ObserveUserUseCase_Factory(preferenceStorageProvider);
  }

  public static ObserveUserUseCase newInstance(PreferenceStorage preferenceStorage) {
    return new ObserveUserUseCase(preferenceStorage);
  }
}
