/*
 * Builds GetUserUseCase objects that need two dependencies, a DefaultSocialUserRepository and a
 * PreferenceStorage, each drawn from its own provider when get() runs. The two providers are
 * independent, and newInstance() takes them in the same order as the use case constructor.
 */
package com.melvolio.app.social.domain.user.profile;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

public final class GetUserUseCase_Factory implements Provider<GetUserUseCase> {
  private final Provider<DefaultSocialUserRepository> userRepositoryProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public GetUserUseCase_Factory(Provider<DefaultSocialUserRepository> userRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public GetUserUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // preference storage provider; if the first throws, the second is never asked.
    return newInstance(userRepositoryProvider.get(), preferenceStorageProvider.get());
  }

  public static GetUserUseCase_Factory create(
      Provider<DefaultSocialUserRepository> userRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new GetUserUseCase_Factory(userRepositoryProvider, preferenceStorageProvider);
  }

  /**
   * Parameter order must match the use case constructor: repository first, storage second.
   */
  public static GetUserUseCase newInstance(DefaultSocialUserRepository userRepository,
      PreferenceStorage preferenceStorage) {
    return new GetUserUseCase(userRepository, preferenceStorage);
  }
}
