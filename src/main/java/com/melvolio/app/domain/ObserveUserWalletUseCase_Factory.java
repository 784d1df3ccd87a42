package com.melvolio.app.domain;

import com.melvolio.app.data.PreferenceStorage;

import om.a_2;

public final class ObserveUserWalletUseCase_Factory implements a_2 {
  private final a_2 preferenceStorageProvider;

  public ObserveUserWalletUseCase_Factory(a_2 preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ObserveUserWalletUseCase get() {
    // A new ObserveUserWalletUseCase per call; the held object's get() result must be a
    // PreferenceStorage or ClassCastException follows.
    return newInstance((PreferenceStorage) preferenceStorageProvider.get());
  }

  public static ObserveUserWalletUseCase_Factory create(
      a_2 preferenceStorageProvider) {
    return new ObserveUserWalletUseCase_Factory(preferenceStorageProvider);
  }

  public static ObserveUserWalletUseCase newInstance(PreferenceStorage preferenceStorage) {
    return new ObserveUserWalletUseCase(preferenceStorage);
  }
}
