/*
 * Supplies UserCreditFreeUseCase objects to Dagger. The factory keeps a UserRepository provider.
 * Each get() resolves a repository from it and hands it to newInstance, which runs the use case
 * constructor. The static create wraps a provider in a new factory.
 */
package com.melvolio.app.domain.user;

import com.melvolio.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCreditFreeUseCase_Factory implements Factory<UserCreditFreeUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserCreditFreeUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserCreditFreeUseCase get() {
    // The provider is queried afresh on every call, so the factory itself caches nothing.
    return newInstance(userRepositoryProvider.get());
  }

  public static UserCreditFreeUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserCreditFreeUseCase_Factory(userRepositoryProvider);
  }

  public static UserCreditFreeUseCase newInstance(UserRepository userRepository) {
    return new UserCreditFreeUseCase(userRepository);
  }
}
