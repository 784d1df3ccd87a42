/*
 * Creates ObserveUserProfileUseCase objects on demand, reading a PreferenceStorage from the stored
 * provider at each get() and passing it to the use case constructor through newInstance.
 */
package com.melvolio.app.domain.user;

import com.melvolio.app.data.PreferenceStorage;

import javax.inject.Provider;

public final class ObserveUserProfileUseCase_Factory implements Provider {
  private final Provider preferenceStorageProvider;

  public ObserveUserProfileUseCase_Factory(Provider preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ObserveUserProfileUseCase get() {
    return newInstance((PreferenceStorage) preferenceStorageProvider.get());
  }

  public static ObserveUserProfileUseCase_Factory create(
      Provider preferenceStorageProvider) {
    return new ObserveUserProfileUseCase_Factory(preferenceStorageProvider);
  }

  /**
   * Callable directly with storage already in hand, without the provider; it adds no checks of its
   * own.
   */
  public static ObserveUserProfileUseCase newInstance(PreferenceStorage preferenceStorage) {
    return new ObserveUserProfileUseCase(preferenceStorage);
  }
}
