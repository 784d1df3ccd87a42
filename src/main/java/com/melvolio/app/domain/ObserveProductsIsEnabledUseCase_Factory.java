package com.melvolio.app.domain;

import com.melvolio.app.data.PreferenceStorage;

import om.a_2;

public final class ObserveProductsIsEnabledUseCase_Factory implements a_2 {
  private final a_2 preferenceStorageProvider;

  public ObserveProductsIsEnabledUseCase_Factory(
      a_2 preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ObserveProductsIsEnabledUseCase get() {
    // Returns a separate ObserveProductsIsEnabledUseCase per call; the held object must yield a
    // PreferenceStorage, otherwise the cast throws ClassCastException.
    return newInstance((PreferenceStorage) preferenceStorageProvider.get());
  }

  public static ObserveProductsIsEnabledUseCase_Factory create(
      a_2 preferenceStorageProvider) {
    return new ObserveProductsIsEnabledUseCase_Factory(preferenceStorageProvider);
  }

  public static ObserveProductsIsEnabledUseCase newInstance(
      PreferenceStorage preferenceStorage) {
    return new ObserveProductsIsEnabledUseCase(preferenceStorage);
  }
}
