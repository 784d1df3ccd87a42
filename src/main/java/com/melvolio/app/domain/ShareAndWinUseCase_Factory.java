/*
 * Supplies ShareAndWinUseCase instances: the factory keeps a ShareAndWinRepository provider, and
 * each get fetches a repository from it and constructs a new use case through newInstance.
 */
package com.melvolio.app.domain;

import com.melvolio.app.data.repository.ShareAndWinRepository;

import javax.inject.Provider;

public final class ShareAndWinUseCase_Factory implements Provider {
  private final Provider shareAndWinRepositoryProvider;

  public ShareAndWinUseCase_Factory(Provider shareAndWinRepositoryProvider) {
    this.shareAndWinRepositoryProvider = shareAndWinRepositoryProvider;
  }

  @Override
  public ShareAndWinUseCase get() {
    // Because the provider field is untyped, this cast is checked only when get runs.
    return newInstance((ShareAndWinRepository) shareAndWinRepositoryProvider.get());
  }

  public static ShareAndWinUseCase_Factory create(
      Provider shareAndWinRepositoryProvider) {
    return new ShareAndWinUseCase_Factory(shareAndWinRepositoryProvider);
  }

  public static ShareAndWinUseCase newInstance(ShareAndWinRepository shareAndWinRepository) {
    return new ShareAndWinUseCase(shareAndWinRepository);
  }
}
