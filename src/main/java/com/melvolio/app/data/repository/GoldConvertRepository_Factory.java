/*
 * Builds a GoldConvertRepository whose only dependency is a MelvolioCoreService. create wraps the
 * provider in a factory. get resolves the provider on each call and passes the result to
 * newInstance, which constructs a new repository every time.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoldConvertRepository_Factory implements Factory<GoldConvertRepository> {
  private final Provider<MelvolioCoreService> melvolioCoreServiceProvider;

  public GoldConvertRepository_Factory(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
  }

  @Override
  public GoldConvertRepository get() {
    return newInstance(melvolioCoreServiceProvider.get());
  }

  public static GoldConvertRepository_Factory create(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    return new GoldConvertRepository_Factory(melvolioCoreServiceProvider);
  }

  /**
   * Takes a service that is already resolved, so a caller that holds one can skip the provider.
   */
  public static GoldConvertRepository newInstance(MelvolioCoreService melvolioCoreService) {
    return new GoldConvertRepository(melvolioCoreService);
  }
}
