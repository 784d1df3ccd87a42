package com.melvolio.app.domain;

import com.melvolio.app.data.repository.ShareAndWinRepository;

import om.a_2;

public final class ShareAndWinUseCase_Factory implements a_2 {
  private final a_2 shareAndWinRepositoryProvider;

  public ShareAndWinUseCase_Factory(a_2 shareAndWinRepositoryProvider) {
    this.shareAndWinRepositoryProvider = shareAndWinRepositoryProvider;
  }

  @Override
  public ShareAndWinUseCase get() {
    // Each call creates a fresh ShareAndWinUseCase; the held object's get() must return a
    // ShareAndWinRepository, otherwise the cast fails here.
    return newInstance((ShareAndWinRepository) shareAndWinRepositoryProvider.get());
  }

  public static ShareAndWinUseCase_Factory create(
      a_2 shareAndWinRepositoryProvider) {
    return new ShareAndWinUseCase_Factory(shareAndWinRepositoryProvider);
  }

  public static ShareAndWinUseCase newInstance(ShareAndWinRepository shareAndWinRepository) {
    return new ShareAndWinUseCase(shareAndWinRepository);
  }
}
