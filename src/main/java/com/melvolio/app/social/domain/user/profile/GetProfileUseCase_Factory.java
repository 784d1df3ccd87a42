/*
 * Supplies GetProfileUseCase instances by asking the stored provider for a
 * DefaultSocialUserRepository on each get() and passing it to the use case constructor.
 */
package com.melvolio.app.social.domain.user.profile;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

public final class GetProfileUseCase_Factory implements Provider<GetProfileUseCase> {
  private final Provider<DefaultSocialUserRepository> profileRepositoryProvider;

  public GetProfileUseCase_Factory(Provider<DefaultSocialUserRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetProfileUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  /**
   * Wraps the constructor so callers can obtain a factory through a static method; nothing is
   * resolved at this point.
   */
  public static GetProfileUseCase_Factory create(
      Provider<DefaultSocialUserRepository> profileRepositoryProvider) {
    return new GetProfileUseCase_Factory(profileRepositoryProvider);
  }

  public static GetProfileUseCase newInstance(DefaultSocialUserRepository profileRepository) {
    return new GetProfileUseCase(profileRepository);
  }
}
