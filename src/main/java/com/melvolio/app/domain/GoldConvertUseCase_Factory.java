/*
 * Makes GoldConvertUseCase instances: get pulls a GoldConvertRepository from the stored provider
 * and passes it to newInstance, which runs the constructor, so each call returns a new use case.
 */
package com.melvolio.app.domain;

import com.melvolio.app.data.repository.GoldConvertRepository;

import javax.inject.Provider;

public final class GoldConvertUseCase_Factory implements Provider {
  private final Provider goldConvertRepositoryProvider;

  public GoldConvertUseCase_Factory(Provider goldConvertRepositoryProvider) {
    this.goldConvertRepositoryProvider = goldConvertRepositoryProvider;
  }

  @Override
  public GoldConvertUseCase get() {
    // Because the provider field is raw, the cast is only checked at run time.
    return newInstance((GoldConvertRepository) goldConvertRepositoryProvider.get());
  }

  public static GoldConvertUseCase_Factory create(
      Provider goldConvertRepositoryProvider) {
    return new GoldConvertUseCase_Factory(goldConvertRepositoryProvider);
  }

  public static GoldConvertUseCase newInstance(GoldConvertRepository goldConvertRepository) {
    return new GoldConvertUseCase(goldConvertRepository);
  }
}
