/*
 * Creates GetFilterUseCase instances on demand, each wired to the DefaultSocialUserRepository
 * returned by the injected provider at call time.
 */
package com.melvolio.app.social.domain.user.filters;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

public final class GetFilterUseCase_Factory implements Provider<GetFilterUseCase> {
  private final Provider<DefaultSocialUserRepository> filterRepositoryProvider;

  public GetFilterUseCase_Factory(
      Provider<DefaultSocialUserRepository> filterRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public GetFilterUseCase get() {
    // Every call yields a fresh use case; whether the repository is shared between them depends on
    // what the provider returns, not on this class.
    return newInstance(filterRepositoryProvider.get());
  }

  public static GetFilterUseCase_Factory create(
      Provider<DefaultSocialUserRepository> filterRepositoryProvider) {
    return new GetFilterUseCase_Factory(filterRepositoryProvider);
  }

  public static GetFilterUseCase newInstance(DefaultSocialUserRepository filterRepository) {
    return new GetFilterUseCase(filterRepository);
  }
}
