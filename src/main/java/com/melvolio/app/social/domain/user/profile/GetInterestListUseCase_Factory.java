/*
 * Produces GetInterestListUseCase objects whose only dependency, a DefaultSocialUserRepository, is
 * looked up through the injected provider at the moment each one is requested.
 */
package com.melvolio.app.social.domain.user.profile;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

public final class GetInterestListUseCase_Factory implements Provider<GetInterestListUseCase> {
  /**
   * Final and set once, so the factory never switches to another repository source after
   * construction.
   */
  private final Provider<DefaultSocialUserRepository> interestRepositoryProvider;

  public GetInterestListUseCase_Factory(
      Provider<DefaultSocialUserRepository> interestRepositoryProvider) {
    this.interestRepositoryProvider = interestRepositoryProvider;
  }

  @Override
  public GetInterestListUseCase get() {
    return newInstance(interestRepositoryProvider.get());
  }

  public static GetInterestListUseCase_Factory create(
      Provider<DefaultSocialUserRepository> interestRepositoryProvider) {
    return new GetInterestListUseCase_Factory(interestRepositoryProvider);
  }

  /**
   * Callable without any factory instance; get() routes through it so construction lives in one
   * place.
   */
  public static GetInterestListUseCase newInstance(
      DefaultSocialUserRepository interestRepository) {
    return new GetInterestListUseCase(interestRepository);
  }
}
