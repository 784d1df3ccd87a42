/*
 * Supplies LogsUseCase objects through the javax.inject Provider interface: it keeps a repository
 * provider, and each get() asks that provider for a LogsRepository and builds a new LogsUseCase
 * around it.
 */
package com.melvolio.app.domain.logs;

import com.melvolio.app.data.repository.LogsRepository;

import javax.inject.Provider;

public final class LogsUseCase_Factory implements Provider {
  private final Provider logsRepositoryProvider;

  public LogsUseCase_Factory(Provider logsRepositoryProvider) {
    this.logsRepositoryProvider = logsRepositoryProvider;
  }

  @Override
  public LogsUseCase get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // LogsRepository.
    return newInstance((LogsRepository) logsRepositoryProvider.get());
  }

  public static LogsUseCase_Factory create(Provider logsRepositoryProvider) {
    return new LogsUseCase_Factory(logsRepositoryProvider);
  }

  public static LogsUseCase newInstance(LogsRepository logsRepository) {
    return new LogsUseCase(logsRepository);
  }
}
