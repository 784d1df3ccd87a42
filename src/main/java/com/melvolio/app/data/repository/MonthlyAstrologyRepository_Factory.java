/*
 * Builds a MonthlyAstrologyRepository whose sole dependency is a MelvolioCoreService. create
 * returns a factory that holds the provider. get resolves the provider on every call and passes
 * the service to newInstance, so each call constructs a new repository even when the provider
 * hands back the same service.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MonthlyAstrologyRepository_Factory implements Factory<MonthlyAstrologyRepository> {
  private final Provider<MelvolioCoreService> melvolioCoreServiceProvider;

  public MonthlyAstrologyRepository_Factory(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
  }

  @Override
  public MonthlyAstrologyRepository get() {
    return newInstance(melvolioCoreServiceProvider.get());
  }

  public static MonthlyAstrologyRepository_Factory create(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    return new MonthlyAstrologyRepository_Factory(melvolioCoreServiceProvider);
  }

  public static MonthlyAstrologyRepository newInstance(MelvolioCoreService melvolioCoreService) {
    return new MonthlyAstrologyRepository(melvolioCoreService);
  }
}
