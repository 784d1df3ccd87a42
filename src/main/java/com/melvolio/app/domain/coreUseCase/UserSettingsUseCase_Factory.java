/*
 * Produces UserSettingsUseCase objects by asking its stored provider for a CoreUserRepository at
 * each get() call and wrapping it in a new use case, so nothing is built until first requested.
 */
package com.melvolio.app.domain.coreUseCase;

import com.melvolio.app.data.repository.CoreUserRepository;

import javax.inject.Provider;

public final class UserSettingsUseCase_Factory implements Provider {
  private final Provider coreUserRepositoryProvider;

  public UserSettingsUseCase_Factory(Provider coreUserRepositoryProvider) {
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
  }

  public static UserSettingsUseCase_Factory create(Provider coreUserRepositoryProvider) {
    return new UserSettingsUseCase_Factory(coreUserRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can skip the provider indirection through this static
   * method.
   */
  public static UserSettingsUseCase newInstance(CoreUserRepository coreUserRepository) {
    return new UserSettingsUseCase(coreUserRepository);
  }

  @Override
  public UserSettingsUseCase get() {
    // Each call creates a separate use case; the cast assumes the provider yields a
    // CoreUserRepository.
    return newInstance((CoreUserRepository) coreUserRepositoryProvider.get());
  }
}
