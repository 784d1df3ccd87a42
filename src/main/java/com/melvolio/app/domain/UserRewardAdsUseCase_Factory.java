/*
 * Supplies UserRewardAdsUseCase objects: the factory holds a CoreUserRepository provider, and each
 * get asks it for a repository and builds a new use case through newInstance.
 */
package com.melvolio.app.domain;

import com.melvolio.app.data.repository.CoreUserRepository;

import javax.inject.Provider;

public final class UserRewardAdsUseCase_Factory implements Provider {
  private final Provider coreUserRepositoryProvider;

  public UserRewardAdsUseCase_Factory(Provider coreUserRepositoryProvider) {
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
  }

  @Override
  public UserRewardAdsUseCase get() {
    // The cast is checked only at run time; a provider of the wrong type throws ClassCastException
    // here.
    return newInstance((CoreUserRepository) coreUserRepositoryProvider.get());
  }

  public static UserRewardAdsUseCase_Factory create(
      Provider coreUserRepositoryProvider) {
    return new UserRewardAdsUseCase_Factory(coreUserRepositoryProvider);
  }

  public static UserRewardAdsUseCase newInstance(CoreUserRepository coreUserRepository) {
    return new UserRewardAdsUseCase(coreUserRepository);
  }
}
