/*
 * Produces BlockProfileListUseCase objects backed by a DefaultSocialUserRepository. create() and
 * the constructor only store the provider, and get() resolves it and delegates construction to
 * newInstance().
 */
package com.melvolio.app.social.domain.user.block;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

public final class BlockProfileListUseCase_Factory implements Provider<BlockProfileListUseCase> {
  private final Provider<DefaultSocialUserRepository> blockRepositoryProvider;

  public BlockProfileListUseCase_Factory(
      Provider<DefaultSocialUserRepository> blockRepositoryProvider) {
    this.blockRepositoryProvider = blockRepositoryProvider;
  }

  @Override
  public BlockProfileListUseCase get() {
    return newInstance(blockRepositoryProvider.get());
  }

  public static BlockProfileListUseCase_Factory create(
      Provider<DefaultSocialUserRepository> blockRepositoryProvider) {
    return new BlockProfileListUseCase_Factory(blockRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case directly, skipping the
   * provider entirely.
   */
  public static BlockProfileListUseCase newInstance(DefaultSocialUserRepository blockRepository) {
    return new BlockProfileListUseCase(blockRepository);
  }
}
