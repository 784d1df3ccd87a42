/*
 * Produces ObserveUserWalletUseCase objects: the factory holds a PreferenceStorage provider, and
 * each get asks it for storage and constructs a new use case through newInstance.
 */
package com.melvolio.app.domain;

import com.melvolio.app.data.PreferenceStorage;

import javax.inject.Provider;

public final class ObserveUserWalletUseCase_Factory implements Provider {
  private final Provider preferenceStorageProvider;

  public ObserveUserWalletUseCase_Factory(Provider preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ObserveUserWalletUseCase get() {
    // A value from the provider that is not a PreferenceStorage makes this cast throw
    // ClassCastException.
    return newInstance((PreferenceStorage) preferenceStorageProvider.get());
  }

  public static ObserveUserWalletUseCase_Factory create(
      Provider preferenceStorageProvider) {
    return new ObserveUserWalletUseCase_Factory(preferenceStorageProvider);
  }

  public static ObserveUserWalletUseCase newInstance(PreferenceStorage preferenceStorage) {
    return new ObserveUserWalletUseCase(preferenceStorage);
  }
}
