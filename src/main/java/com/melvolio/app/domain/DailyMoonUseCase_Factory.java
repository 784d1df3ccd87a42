package com.melvolio.app.domain;

import com.melvolio.app.data.repository.DailyMoonRepository;

import om.a_2;

public final class DailyMoonUseCase_Factory implements a_2 {
  private final a_2 dailyMoonRepositoryProvider;

  public DailyMoonUseCase_Factory(a_2 dailyMoonRepositoryProvider) {
    this.dailyMoonRepositoryProvider = dailyMoonRepositoryProvider;
  }

  @Override
  public DailyMoonUseCase get() {
    // A new DailyMoonUseCase per call; the held object must yield a DailyMoonRepository, otherwise
    // ClassCastException is thrown here.
    return newInstance((DailyMoonRepository) dailyMoonRepositoryProvider.get());
  }

  public static DailyMoonUseCase_Factory create(
      a_2 dailyMoonRepositoryProvider) {
    return new DailyMoonUseCase_Factory(dailyMoonRepositoryProvider);
  }

  public static DailyMoonUseCase newInstance(DailyMoonRepository dailyMoonRepository) {
    return new DailyMoonUseCase(dailyMoonRepository);
  }
}
