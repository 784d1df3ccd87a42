/*
 * Supplies UpdateLanguageUseCase objects built around a CoreUserRepository taken from a provider
 * at each get().
 */
package com.melvolio.app.domain.user;

import com.melvolio.app.data.repository.CoreUserRepository;

import javax.inject.Provider;

public final class UpdateLanguageUseCase_Factory implements Provider {
  private final Provider coreUserRepositoryProvider;

  public UpdateLanguageUseCase_Factory(Provider coreUserRepositoryProvider) {
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
  }

  @Override
  public UpdateLanguageUseCase get() {
    return newInstance((CoreUserRepository) coreUserRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; it stores the provider without resolving it, so no
   * repository is fetched until get() runs.
   */
  public static UpdateLanguageUseCase_Factory create(
      Provider coreUserRepositoryProvider) {
    return new UpdateLanguageUseCase_Factory(coreUserRepositoryProvider);
  }

  public static UpdateLanguageUseCase newInstance(CoreUserRepository coreUserRepository) {
    return new UpdateLanguageUseCase(coreUserRepository);
  }
}
