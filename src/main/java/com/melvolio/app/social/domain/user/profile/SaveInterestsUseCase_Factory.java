/*
 * Creates SaveInterestsUseCase instances wired to a DefaultSocialUserRepository that the injected
 * provider returns at request time; the factory keeps only that provider as state.
 */
package com.melvolio.app.social.domain.user.profile;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

public final class SaveInterestsUseCase_Factory implements Provider<SaveInterestsUseCase> {
  private final Provider<DefaultSocialUserRepository> interestRepositoryProvider;

  public SaveInterestsUseCase_Factory(
      Provider<DefaultSocialUserRepository> interestRepositoryProvider) {
    this.interestRepositoryProvider = interestRepositoryProvider;
  }

  @Override
  public SaveInterestsUseCase get() {
    // Resolving here rather than in the constructor means the repository need not exist until the
    // first use case is asked for.
    return newInstance(interestRepositoryProvider.get());
  }

  public static SaveInterestsUseCase_Factory create(
      Provider<DefaultSocialUserRepository> interestRepositoryProvider) {
    return new SaveInterestsUseCase_Factory(interestRepositoryProvider);
  }

  public static SaveInterestsUseCase newInstance(DefaultSocialUserRepository interestRepository) {
    return new SaveInterestsUseCase(interestRepository);
  }
}
