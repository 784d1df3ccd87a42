package com.melvolio.app.domain;

import com.melvolio.app.data.repository.GoldConvertRepository;

import om.a_2;

public final class GoldConvertUseCase_Factory implements a_2 {
  private final a_2 goldConvertRepositoryProvider;

  public GoldConvertUseCase_Factory(a_2 goldConvertRepositoryProvider) {
    this.goldConvertRepositoryProvider = goldConvertRepositoryProvider;
  }

  @Override
  public GoldConvertUseCase get() {
    // Builds a fresh GoldConvertUseCase on each call; the held object's get() result must be a
    // GoldConvertRepository or the cast throws.
    return newInstance((GoldConvertRepository) goldConvertRepositoryProvider.get());
  }

  public static GoldConvertUseCase_Factory create(
      a_2 goldConvertRepositoryProvider) {
    return new GoldConvertUseCase_Factory(goldConvertRepositoryProvider);
  }

  public static GoldConvertUseCase newInstance(GoldConvertRepository goldConvertRepository) {
    return new GoldConvertUseCase(goldConvertRepository);
  }
}
