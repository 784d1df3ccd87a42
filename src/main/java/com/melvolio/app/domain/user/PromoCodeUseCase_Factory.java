/*
 * Builds PromoCodeUseCase objects from a CoreUserRepository provider: create wraps the provider,
 * and each get() fetches the repository and constructs a new use case with it.
 */
package com.melvolio.app.domain.user;

import com.melvolio.app.data.repository.CoreUserRepository;

import javax.inject.Provider;

public final class PromoCodeUseCase_Factory implements Provider {
  private final Provider userRepositoryProvider;

  public PromoCodeUseCase_Factory(Provider userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PromoCodeUseCase get() {
    // Throws ClassCastException if the provider yields a non-repository object.
    return newInstance((CoreUserRepository) userRepositoryProvider.get());
  }

  public static PromoCodeUseCase_Factory create(Provider userRepositoryProvider) {
    return new PromoCodeUseCase_Factory(userRepositoryProvider);
  }

  public static PromoCodeUseCase newInstance(CoreUserRepository userRepository) {
    return new PromoCodeUseCase(userRepository);
  }
}
