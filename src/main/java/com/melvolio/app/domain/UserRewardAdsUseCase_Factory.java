package com.melvolio.app.domain;

import com.melvolio.app.data.repository.CoreUserRepository;

import om.a_2;

public final class UserRewardAdsUseCase_Factory implements a_2 {
  private final a_2 coreUserRepositoryProvider;

  public UserRewardAdsUseCase_Factory(a_2 coreUserRepositoryProvider) {
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
  }

  @Override
  public UserRewardAdsUseCase get() {
    // Each call builds a new UserRewardAdsUseCase; the held object's result must be a
    // CoreUserRepository, otherwise the cast throws.
    return newInstance((CoreUserRepository) coreUserRepositoryProvider.get());
  }

  public static UserRewardAdsUseCase_Factory create(
      a_2 coreUserRepositoryProvider) {
    return new UserRewardAdsUseCase_Factory(coreUserRepositoryProvider);
  }

  public static UserRewardAdsUseCase newInstance(CoreUserRepository coreUserRepository) {
    return new UserRewardAdsUseCase(coreUserRepository);
  }
}
