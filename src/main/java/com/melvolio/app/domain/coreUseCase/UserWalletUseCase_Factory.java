/*
 * Supplies UserWalletUseCase objects, resolving a CoreUserRepository from the stored provider each
 * time get() runs and passing it to a newly created use case.
 */
package com.melvolio.app.domain.coreUseCase;

import com.melvolio.app.data.repository.CoreUserRepository;

import javax.inject.Provider;

public final class UserWalletUseCase_Factory implements Provider {
  /**
   * Declared raw, so it is typed only by the cast in get(), not by the compiler.
   */
  private final Provider userRepositoryProvider;

  public UserWalletUseCase_Factory(Provider userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static UserWalletUseCase_Factory create(Provider userRepositoryProvider) {
    return new UserWalletUseCase_Factory(userRepositoryProvider);
  }

  public static UserWalletUseCase newInstance(CoreUserRepository userRepository) {
    return new UserWalletUseCase(userRepository);
  }

  @Override
  public UserWalletUseCase get() {
    // Every call constructs a new UserWalletUseCase; a provider of the wrong type fails at this
    // cast.
    return newInstance((CoreUserRepository) userRepositoryProvider.get());
  }
}
