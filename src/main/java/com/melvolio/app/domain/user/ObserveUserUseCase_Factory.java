/*
 * Produces ObserveUserUseCase objects from a PreferenceStorage provider; get() resolves the
 * provider and hands the storage to newInstance, which builds the use case.
 */
package com.melvolio.app.domain.user;

import com.melvolio.app.data.PreferenceStorage;

import javax.inject.Provider;

public final class ObserveUserUseCase_Factory implements Provider {
  private final Provider preferenceStorageProvider;

  public ObserveUserUseCase_Factory(Provider preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ObserveUserUseCase get() {
    // The provider is asked anew on every call, so the new use case receives whatever it returns
    // at that moment.
    return newInstance((PreferenceStorage) preferenceStorageProvider.get());
  }

  public static ObserveUserUseCase_Factory create(
      Provider preferenceStorageProvider) {
    return new ObserveUserUseCase_Factory(preferenceStorageProvider);
  }

  public static ObserveUserUseCase newInstance(PreferenceStorage preferenceStorage) {
    return new ObserveUserUseCase(preferenceStorage);
  }
}
