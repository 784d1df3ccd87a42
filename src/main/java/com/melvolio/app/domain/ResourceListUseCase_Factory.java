/*
 * Creates ResourceListUseCase objects: get pulls a ShareAndWinRepository from the stored provider
 * and hands it to newInstance, so every call produces a separate use case built on that
 * repository.
 */
package com.melvolio.app.domain;

import com.melvolio.app.data.repository.ShareAndWinRepository;

import javax.inject.Provider;

public final class ResourceListUseCase_Factory implements Provider {
  private final Provider shareAndWinRepositoryProvider;

  public ResourceListUseCase_Factory(
      Provider shareAndWinRepositoryProvider) {
    this.shareAndWinRepositoryProvider = shareAndWinRepositoryProvider;
  }

  @Override
  public ResourceListUseCase get() {
    // The raw Provider returns Object, so a value of any other type fails this cast with
    // ClassCastException.
    return newInstance((ShareAndWinRepository) shareAndWinRepositoryProvider.get());
  }

  public static ResourceListUseCase_Factory create(
      Provider shareAndWinRepositoryProvider) {
    return new ResourceListUseCase_Factory(shareAndWinRepositoryProvider);
  }

  public static ResourceListUseCase newInstance(ShareAndWinRepository shareAndWinRepository) {
    return new ResourceListUseCase(shareAndWinRepository);
  }
}
