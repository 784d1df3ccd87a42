package com.melvolio.app.domain.user;

import com.melvolio.app.data.repository.CoreUserRepository;

import om.a_2;

public final class PromoCodeUseCase_Factory implements a_2 {
  private final a_2 userRepositoryProvider;

  public PromoCodeUseCase_Factory(a_2 userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PromoCodeUseCase get() {
    // The provider is read on every call, not at construction, so each use case gets the
    // repository current at that moment.
    return newInstance((CoreUserRepository) userRepositoryProvider.get());
  }

  public static PromoCodeUseCase_Factory create(a_2 userRepositoryProvider) {
    return new PromoCodeUseCase_Factory(userRepositoryProvider);
  }

  public static PromoCodeUseCase newInstance(CoreUserRepository userRepository) {
    return new PromoCodeUseCase(userRepository);
  }
}
