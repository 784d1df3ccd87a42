/*
 * Creates UserSliderUseCase instances lazily: create() or the constructor only stores the
 * repository provider, and get() resolves a CoreUserRepository from it and constructs a new use
 * case.
 */
package com.melvolio.app.domain.coreUseCase;

import com.melvolio.app.data.repository.CoreUserRepository;

import javax.inject.Provider;

public final class UserSliderUseCase_Factory implements Provider {
  private final Provider coreUserRepositoryProvider;

  public UserSliderUseCase_Factory(Provider coreUserRepositoryProvider) {
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
  }

  public static UserSliderUseCase_Factory create(Provider coreUserRepositoryProvider) {
    return new UserSliderUseCase_Factory(coreUserRepositoryProvider);
  }

  /**
   * Shared by get() so that both construction paths go through one constructor call.
   */
  public static UserSliderUseCase newInstance(CoreUserRepository coreUserRepository) {
    return new UserSliderUseCase(coreUserRepository);
  }

  @Override
  public UserSliderUseCase get() {
    // ClassCastException results if the provider yields another type; no instance is cached.
    return newInstance((CoreUserRepository) coreUserRepositoryProvider.get());
  }
}
