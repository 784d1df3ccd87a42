/*
 * Supplies TokenUseCase objects; it stores a CoreUserRepository provider, and get() resolves it
 * and passes the repository to newInstance for a new use case.
 */
package com.melvolio.app.domain.user;

import com.melvolio.app.data.repository.CoreUserRepository;

import javax.inject.Provider;

public final class TokenUseCase_Factory implements Provider {
  private final Provider userRepositoryProvider;

  public TokenUseCase_Factory(Provider userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TokenUseCase get() {
    return newInstance((CoreUserRepository) userRepositoryProvider.get());
  }

  public static TokenUseCase_Factory create(Provider userRepositoryProvider) {
    return new TokenUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without any provider.
   */
  public static TokenUseCase newInstance(CoreUserRepository userRepository) {
    return new TokenUseCase(userRepository);
  }
}
