/*
 * Implements Provider for BlockProfileUseCase: the stored repository provider is consulted on
 * every get(), and its result goes straight into the use case constructor through newInstance().
 */
package com.melvolio.app.social.domain.user.block;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

public final class BlockProfileUseCase_Factory implements Provider<BlockProfileUseCase> {
  /**
   * Kept unresolved so that fetching the repository is delayed until a use case is actually
   * requested.
   */
  private final Provider<DefaultSocialUserRepository> blocRepositoryProvider;

  public BlockProfileUseCase_Factory(
      Provider<DefaultSocialUserRepository> blocRepositoryProvider) {
    this.blocRepositoryProvider = blocRepositoryProvider;
  }

  @Override
  public BlockProfileUseCase get() {
    return newInstance(blocRepositoryProvider.get());
  }

  public static BlockProfileUseCase_Factory create(
      Provider<DefaultSocialUserRepository> blocRepositoryProvider) {
    return new BlockProfileUseCase_Factory(blocRepositoryProvider);
  }

  public static BlockProfileUseCase newInstance(DefaultSocialUserRepository blocRepository) {
    return new BlockProfileUseCase(blocRepository);
  }
}
