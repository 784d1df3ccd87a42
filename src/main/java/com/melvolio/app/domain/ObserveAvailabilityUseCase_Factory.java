/*
 * Supplies ObserveAvailabilityUseCase objects: get reads a PreferenceStorage from the held
 * provider and hands it to newInstance, so each call builds a new use case over that storage.
 */
package com.melvolio.app.domain;

import com.melvolio.app.data.PreferenceStorage;

import javax.inject.Provider;

public final class ObserveAvailabilityUseCase_Factory implements Provider {
  private final Provider preferenceStorageProvider;

  public ObserveAvailabilityUseCase_Factory(Provider preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ObserveAvailabilityUseCase get() {
    // The raw Provider returns Object, so a value that is not a PreferenceStorage fails this cast
    // with ClassCastException.
    return newInstance((PreferenceStorage) preferenceStorageProvider.get());
  }

  public static ObserveAvailabilityUseCase_Factory create(
      Provider preferenceStorageProvider) {
    return new ObserveAvailabilityUseCase_Factory(preferenceStorageProvider);
  }

  public static ObserveAvailabilityUseCase newInstance(
      PreferenceStorage preferenceStorage) {
    return new ObserveAvailabilityUseCase(preferenceStorage);
  }
}
