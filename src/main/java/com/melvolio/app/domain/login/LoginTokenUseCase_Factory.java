/*
 * Assembles LoginTokenUseCase objects from two dependencies, a CoreUserRepository and a
 * PreferenceStorage, each resolved from its own stored provider when get() is called, so the
 * factory itself holds only the two providers.
 */
package com.melvolio.app.domain.login;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.repository.CoreUserRepository;

import javax.inject.Provider;

public final class LoginTokenUseCase_Factory implements Provider {
  private final Provider coreUserRepositoryProvider;

  private final Provider preferenceStorageProvider;

  public LoginTokenUseCase_Factory(Provider coreUserRepositoryProvider,
                                   Provider preferenceStorageProvider) {
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  /**
   * The argument order must match the constructor: repository provider first, storage provider
   * second, since both are raw Provider and the compiler cannot catch a swap.
   */
  public static LoginTokenUseCase_Factory create(Provider coreUserRepositoryProvider,
      Provider preferenceStorageProvider) {
    return new LoginTokenUseCase_Factory(coreUserRepositoryProvider, preferenceStorageProvider);
  }

  public static LoginTokenUseCase newInstance(CoreUserRepository coreUserRepository,
      PreferenceStorage preferenceStorage) {
    return new LoginTokenUseCase(coreUserRepository, preferenceStorage);
  }

  @Override
  public LoginTokenUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the storage; if
    // the first cast fails, the storage provider is never called.
    return newInstance((CoreUserRepository) coreUserRepositoryProvider.get(),
        (PreferenceStorage) preferenceStorageProvider.get());
  }
}
