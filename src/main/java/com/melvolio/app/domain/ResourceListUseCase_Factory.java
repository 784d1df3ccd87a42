package com.melvolio.app.domain;

import com.melvolio.app.data.repository.ShareAndWinRepository;

import om.a_2;

public final class ResourceListUseCase_Factory implements a_2 {
  private final a_2 shareAndWinRepositoryProvider;

  public ResourceListUseCase_Factory(
      a_2 shareAndWinRepositoryProvider) {
    this.shareAndWinRepositoryProvider = shareAndWinRepositoryProvider;
  }

  @Override
  public ResourceListUseCase get() {
    // Builds a new ResourceListUseCase per call; the held object's result must be a
    // ShareAndWinRepository, or the cast throws ClassCastException.
    return newInstance((ShareAndWinRepository) shareAndWinRepositoryProvider.get());
  }

  public static ResourceListUseCase_Factory create(
      a_2 shareAndWinRepositoryProvider) {
    return new ResourceListUseCase_Factory(shareAndWinRepositoryProvider);
  }

  public static ResourceListUseCase newInstance(ShareAndWinRepository shareAndWinRepository) {
    return new ResourceListUseCase(shareAndWinRepository);
  }
}
