/*
 * Creates MagicLoginUseCase objects on demand: get() asks the stored provider for a
 * CoreUserRepository and hands it to a new use case, so resolution happens per call, not at
 * factory construction.
 */
package com.melvolio.app.domain.login;

import com.melvolio.app.data.repository.CoreUserRepository;

import javax.inject.Provider;

public final class MagicLoginUseCase_Factory implements Provider {
  private final Provider coreUserRepositoryProvider;

  public MagicLoginUseCase_Factory(Provider coreUserRepositoryProvider) {
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
  }

  public static MagicLoginUseCase_Factory create(Provider coreUserRepositoryProvider) {
    return new MagicLoginUseCase_Factory(coreUserRepositoryProvider);
  }

  /**
   * Shared construction path for get() and for callers that already hold the repository.
   */
  public static MagicLoginUseCase newInstance(CoreUserRepository coreUserRepository) {
    return new MagicLoginUseCase(coreUserRepository);
  }

  @Override
  public MagicLoginUseCase get() {
    // ClassCastException is thrown if the provider returns anything other than a
    // CoreUserRepository; no instance is reused.
    return newInstance((CoreUserRepository) coreUserRepositoryProvider.get());
  }
}
