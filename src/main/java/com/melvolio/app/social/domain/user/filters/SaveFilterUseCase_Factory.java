/*
 * Builds SaveFilterUseCase instances, each receiving the DefaultSocialUserRepository that the
 * stored provider hands back when get() runs.
 */
package com.melvolio.app.social.domain.user.filters;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

public final class SaveFilterUseCase_Factory implements Provider<SaveFilterUseCase> {
  private final Provider<DefaultSocialUserRepository> filterRepositoryProvider;

  public SaveFilterUseCase_Factory(
      Provider<DefaultSocialUserRepository> filterRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public SaveFilterUseCase get() {
    return newInstance(filterRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it performs no check on its argument, so a null provider
   * only fails once get() is called.
   */
  public static SaveFilterUseCase_Factory create(
      Provider<DefaultSocialUserRepository> filterRepositoryProvider) {
    return new SaveFilterUseCase_Factory(filterRepositoryProvider);
  }

  public static SaveFilterUseCase newInstance(DefaultSocialUserRepository filterRepository) {
    return new SaveFilterUseCase(filterRepository);
  }
}
