/*
 * Supplies SaveFilterMatchUseCase objects by resolving a DefaultSocialUserRepository from a
 * provider and passing it to the use case constructor. No state other than that provider is held,
 * so one factory can serve any number of requests.
 */
package com.melvolio.app.social.domain.user.filters;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

public final class SaveFilterMatchUseCase_Factory implements Provider<SaveFilterMatchUseCase> {
  private final Provider<DefaultSocialUserRepository> filterRepositoryProvider;

  public SaveFilterMatchUseCase_Factory(
      Provider<DefaultSocialUserRepository> filterRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public SaveFilterMatchUseCase get() {
    return newInstance(filterRepositoryProvider.get());
  }

  public static SaveFilterMatchUseCase_Factory create(
      Provider<DefaultSocialUserRepository> filterRepositoryProvider) {
    return new SaveFilterMatchUseCase_Factory(filterRepositoryProvider);
  }

  /**
   * Static path used both by get() and by callers that already hold a repository.
   */
  public static SaveFilterMatchUseCase newInstance(DefaultSocialUserRepository filterRepository) {
    return new SaveFilterMatchUseCase(filterRepository);
  }
}
