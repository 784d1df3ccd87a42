/*
 * Hands out UserProfileUseCase objects through the javax.inject Provider interface, pulling the
 * CoreUserRepository from a wrapped provider only when get() is called, not when the factory is
 * built.
 */
package com.melvolio.app.domain.coreUseCase;

import com.melvolio.app.data.repository.CoreUserRepository;

import javax.inject.Provider;

public final class UserProfileUseCase_Factory implements Provider {
  private final Provider coreUserRepositoryProvider;

  public UserProfileUseCase_Factory(Provider coreUserRepositoryProvider) {
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
  }

  public static UserProfileUseCase_Factory create(Provider coreUserRepositoryProvider) {
    return new UserProfileUseCase_Factory(coreUserRepositoryProvider);
  }

  /**
   * Builds directly from a repository already in hand, with no provider involved.
   */
  public static UserProfileUseCase newInstance(CoreUserRepository coreUserRepository) {
    return new UserProfileUseCase(coreUserRepository);
  }

  @Override
  public UserProfileUseCase get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if anything other
    // than a CoreUserRepository comes back; every call makes a fresh use case.
    return newInstance((CoreUserRepository) coreUserRepositoryProvider.get());
  }
}
