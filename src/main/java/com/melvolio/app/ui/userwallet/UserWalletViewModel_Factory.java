/*
 * Builds UserWalletViewModel objects from two providers held since construction. Each get() reads
 * both providers anew and passes the wallet use case, then the preference storage, to newInstance.
 */
package com.melvolio.app.ui.userwallet;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.coreUseCase.UserWalletUseCase;

import javax.inject.Provider;

public final class UserWalletViewModel_Factory implements Provider {
  private final Provider userWalletUseCaseProvider;

  private final Provider preferenceStorageProvider;

  public UserWalletViewModel_Factory(Provider userWalletUseCaseProvider,
      Provider preferenceStorageProvider) {
    this.userWalletUseCaseProvider = userWalletUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public UserWalletViewModel get() {
    // The casts rely on each provider matching its constructor slot. A mismatch throws
    // ClassCastException here.
    return newInstance((UserWalletUseCase) userWalletUseCaseProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  public static UserWalletViewModel_Factory create(Provider userWalletUseCaseProvider,
      Provider preferenceStorageProvider) {
    return new UserWalletViewModel_Factory(userWalletUseCaseProvider, preferenceStorageProvider);
  }

  /**
   * Builds the ViewModel directly from dependencies the caller already holds.
   */
  public static UserWalletViewModel newInstance(UserWalletUseCase userWalletUseCase,
      PreferenceStorage preferenceStorage) {
    return new UserWalletViewModel(userWalletUseCase, preferenceStorage);
  }
}
