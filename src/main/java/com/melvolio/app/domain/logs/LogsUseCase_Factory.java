package com.melvolio.app.domain.logs;

import com.melvolio.app.data.repository.LogsRepository;

import om.a_2;

public final class LogsUseCase_Factory implements a_2 {
  private final a_2 logsRepositoryProvider;

  public LogsUseCase_Factory(a_2 logsRepositoryProvider) {
    this.logsRepositoryProvider = logsRepositoryProvider;
  }

  @Override
  public LogsUseCase get() {
    // Each call builds a new LogsUseCase. The provider's result is cast unchecked, so a wrong type
    // fails here with ClassCastException.
    return newInstance((LogsRepository) logsRepositoryProvider.get());
  }

  public static LogsUseCase_Factory create(a_2 logsRepositoryProvider) {
    return new LogsUseCase_Factory(logsRepositoryProvider);
  }

  public static LogsUseCase newInstance(LogsRepository logsRepository) {
    return new LogsUseCase(logsRepository);
  }
}
