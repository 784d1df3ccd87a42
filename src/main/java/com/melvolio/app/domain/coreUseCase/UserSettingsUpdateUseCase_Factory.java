/*
 * Supplies UserSettingsUpdateUseCase instances on demand: the stored provider is asked for a
 * CoreUserRepository on each get() call, and that repository is passed to the use case
 * constructor.
 */
package com.melvolio.app.domain.coreUseCase;

import com.melvolio.app.data.repository.CoreUserRepository;

import javax.inject.Provider;

public final class UserSettingsUpdateUseCase_Factory implements Provider {
  private final Provider coreUserRepositoryProvider;

  /**
   * The provider is stored without a null check, so a null argument only fails later, with
   * NullPointerException, inside get().
   */
  public UserSettingsUpdateUseCase_Factory(Provider coreUserRepositoryProvider) {
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
  }

  public static UserSettingsUpdateUseCase_Factory create(Provider coreUserRepositoryProvider) {
    return new UserSettingsUpdateUseCase_Factory(coreUserRepositoryProvider);
  }

  public static UserSettingsUpdateUseCase newInstance(CoreUserRepository coreUserRepository) {
    return new UserSettingsUpdateUseCase(coreUserRepository);
  }

  @Override
  public UserSettingsUpdateUseCase get() {
    // A new UserSettingsUpdateUseCase is constructed per call, and the cast fails if the provider
    // yields a non-CoreUserRepository object.
    return newInstance((CoreUserRepository) coreUserRepositoryProvider.get());
  }
}
