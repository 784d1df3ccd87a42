package com.melvolio.app.domain;

import com.melvolio.app.data.PreferenceStorage;

import om.a_2;

public final class ObserveAvailabilityUseCase_Factory implements a_2 {
  private final a_2 preferenceStorageProvider;

  public ObserveAvailabilityUseCase_Factory(a_2 preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ObserveAvailabilityUseCase get() {
    // Each call creates a new ObserveAvailabilityUseCase; the held object's get() result is cast
    // to PreferenceStorage and throws on another type.
    return newInstance((PreferenceStorage) preferenceStorageProvider.get());
  }

  public static ObserveAvailabilityUseCase_Factory create(
      a_2 preferenceStorageProvider) {
    return new ObserveAvailabilityUseCase_Factory(preferenceStorageProvider);
  }

  public static ObserveAvailabilityUseCase newInstance(
      PreferenceStorage preferenceStorage) {
    return new ObserveAvailabilityUseCase(preferenceStorage);
  }
}
