package com.melvolio.app.ui.userwallet;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.coreUseCase.UserWalletUseCase;

import inject.InstanceProvider;

/**
 * Builds a UserWalletViewModel from two providers; each get() constructs a new instance.
 */
public final class UserWalletViewModel_Factory implements InstanceProvider {
  private final InstanceProvider userWalletUseCaseProvider;

  private final InstanceProvider preferenceStorageProvider;

  public UserWalletViewModel_Factory(InstanceProvider userWalletUseCaseProvider,
      InstanceProvider preferenceStorageProvider) {
    this.userWalletUseCaseProvider = userWalletUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public UserWalletViewModel get() {
    // Casts depend on provider order matching the constructor; a mismatch throws
    // ClassCastException here.
    return newInstance((UserWalletUseCase) userWalletUseCaseProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  public static UserWalletViewModel_Factory create(InstanceProvider userWalletUseCaseProvider,
      InstanceProvider preferenceStorageProvider) {
    return new UserWalletViewModel_Factory(userWalletUseCaseProvider, preferenceStorageProvider);
  }

  /**
   * Used directly when the dependencies are already held.
   */
  public static UserWalletViewModel newInstance(UserWalletUseCase userWalletUseCase,
      PreferenceStorage preferenceStorage) {
    return new UserWalletViewModel(userWalletUseCase, preferenceStorage);
  }
}
