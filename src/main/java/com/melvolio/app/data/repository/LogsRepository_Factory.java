/*
 * Builds a LogsRepository that needs a MelvolioCoreService and a NetworkUtils. create or the
 * constructor captures both providers and leaves them untouched until get, which resolves them and
 * delegates to newInstance. The static newInstance is the one place the repository constructor is
 * called.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;
import com.melvolio.app.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogsRepository_Factory implements Factory<LogsRepository> {
  private final Provider<MelvolioCoreService> melvolioCoreServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public LogsRepository_Factory(Provider<MelvolioCoreService> melvolioCoreServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public LogsRepository get() {
    // Java evaluates arguments left to right, so the service provider is asked before the
    // NetworkUtils provider. If the first one throws, the second is never asked.
    return newInstance(melvolioCoreServiceProvider.get(), networkUtilsProvider.get());
  }

  public static LogsRepository_Factory create(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new LogsRepository_Factory(melvolioCoreServiceProvider, networkUtilsProvider);
  }

  public static LogsRepository newInstance(MelvolioCoreService melvolioCoreService,
      NetworkUtils networkUtils) {
    return new LogsRepository(melvolioCoreService, networkUtils);
  }
}
