/*
 * Supplies LoginWithTokenUseCase instances whose single dependency is a PreferenceStorage,
 * resolved from the stored provider on each get() call and passed to a newly built use case.
 */
package com.melvolio.app.domain.login;

import com.melvolio.app.data.PreferenceStorage;

import javax.inject.Provider;

public final class LoginWithTokenUseCase_Factory implements Provider {
  private final Provider preferenceStorageProvider;

  public LoginWithTokenUseCase_Factory(Provider preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static LoginWithTokenUseCase_Factory create(Provider preferenceStorageProvider) {
    return new LoginWithTokenUseCase_Factory(preferenceStorageProvider);
  }

  /**
   * Builds from a PreferenceStorage already in hand, skipping the provider.
   */
  public static LoginWithTokenUseCase newInstance(PreferenceStorage preferenceStorage) {
    return new LoginWithTokenUseCase(preferenceStorage);
  }

  @Override
  public LoginWithTokenUseCase get() {
    // Each call constructs a new use case; the cast requires the provider to yield a
    // PreferenceStorage.
    return newInstance((PreferenceStorage) preferenceStorageProvider.get());
  }
}
