/*
 * Creates DailyMoonUseCase objects: get pulls a DailyMoonRepository from the stored provider and
 * hands it to newInstance, so every call produces a separate use case built around that
 * repository.
 */
package com.melvolio.app.domain;

import com.melvolio.app.data.repository.DailyMoonRepository;

import javax.inject.Provider;

public final class DailyMoonUseCase_Factory implements Provider {
  private final Provider dailyMoonRepositoryProvider;

  public DailyMoonUseCase_Factory(Provider dailyMoonRepositoryProvider) {
    this.dailyMoonRepositoryProvider = dailyMoonRepositoryProvider;
  }

  @Override
  public DailyMoonUseCase get() {
    // The cast is checked only at run time, because the raw Provider returns Object.
    return newInstance((DailyMoonRepository) dailyMoonRepositoryProvider.get());
  }

  public static DailyMoonUseCase_Factory create(
      Provider dailyMoonRepositoryProvider) {
    return new DailyMoonUseCase_Factory(dailyMoonRepositoryProvider);
  }

  public static DailyMoonUseCase newInstance(DailyMoonRepository dailyMoonRepository) {
    return new DailyMoonUseCase(dailyMoonRepository);
  }
}
