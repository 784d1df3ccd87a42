package com.melvolio.app.domain.user;

import com.melvolio.app.data.repository.CoreUserRepository;

import om.a_2;

public final class TokenUseCase_Factory implements a_2 {
  private final a_2 userRepositoryProvider;

  public TokenUseCase_Factory(a_2 userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TokenUseCase get() {
    // Returns a fresh TokenUseCase per call. The unchecked cast turns a mis-wired provider into a
    // ClassCastException at this point.
    return newInstance((CoreUserRepository) userRepositoryProvider.get());
  }

  public static TokenUseCase_Factory create(a_2 userRepositoryProvider) {
    return new TokenUseCase_Factory(userRepositoryProvider);
  }

  public static TokenUseCase newInstance(CoreUserRepository userRepository) {
    return new TokenUseCase(userRepository);
  }
}
