/*
 * Creates ObserveProductsIsEnabledUseCase instances: create wraps a PreferenceStorage provider in
 * this factory, and each get fetches a storage object from it and passes it to newInstance, which
 * constructs a new use case.
 */
package com.melvolio.app.domain;

import com.melvolio.app.data.PreferenceStorage;

import javax.inject.Provider;

public final class ObserveProductsIsEnabledUseCase_Factory implements Provider {
  private final Provider preferenceStorageProvider;

  public ObserveProductsIsEnabledUseCase_Factory(
      Provider preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ObserveProductsIsEnabledUseCase get() {
    // The cast is checked only at run time, since the raw provider returns Object.
    return newInstance((PreferenceStorage) preferenceStorageProvider.get());
  }

  public static ObserveProductsIsEnabledUseCase_Factory create(
      Provider preferenceStorageProvider) {
    return new ObserveProductsIsEnabledUseCase_Factory(preferenceStorageProvider);
  }

  public static ObserveProductsIsEnabledUseCase newInstance(
      PreferenceStorage preferenceStorage) {
    return new ObserveProductsIsEnabledUseCase(preferenceStorage);
  }
}
