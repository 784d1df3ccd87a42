/*
 * Builds a GameRepository from a MelvolioCoreService and a NetworkUtils, both supplied through
 * Provider objects. create stores the two providers in a factory. On every call, get asks each
 * provider for a value and hands both to newInstance, which calls the repository constructor
 * directly, so each get returns a new repository.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;
import com.melvolio.app.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameRepository_Factory implements Factory<GameRepository> {
  /**
   * Stored but not resolved when the factory is built; the service is fetched only when get runs.
   */
  private final Provider<MelvolioCoreService> melvolioCoreServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public GameRepository_Factory(Provider<MelvolioCoreService> melvolioCoreServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public GameRepository get() {
    return newInstance(melvolioCoreServiceProvider.get(), networkUtilsProvider.get());
  }

  public static GameRepository_Factory create(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new GameRepository_Factory(melvolioCoreServiceProvider, networkUtilsProvider);
  }

  public static GameRepository newInstance(MelvolioCoreService melvolioCoreService,
      NetworkUtils networkUtils) {
    return new GameRepository(melvolioCoreService, networkUtils);
  }
}
