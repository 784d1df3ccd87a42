/*
 * Builds a SubsPackageRepository whose only dependency is a MelvolioCoreService. The provider
 * given to create or the constructor is kept as is. get resolves it on each call and routes the
 * result through newInstance, which constructs a new repository.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubsPackageRepository_Factory implements Factory<SubsPackageRepository> {
  private final Provider<MelvolioCoreService> melvolioCoreServiceProvider;

  public SubsPackageRepository_Factory(Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
  }

  @Override
  public SubsPackageRepository get() {
    return newInstance(melvolioCoreServiceProvider.get());
  }

  public static SubsPackageRepository_Factory create(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    return new SubsPackageRepository_Factory(melvolioCoreServiceProvider);
  }

  /**
   * Usable without a factory when a service instance is already at hand.
   */
  public static SubsPackageRepository newInstance(MelvolioCoreService melvolioCoreService) {
    return new SubsPackageRepository(melvolioCoreService);
  }
}
