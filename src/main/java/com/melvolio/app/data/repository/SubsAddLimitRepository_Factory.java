/*
 * Builds a SubsAddLimitRepository from a single MelvolioCoreService. create wraps the provider.
 * get resolves it each time and delegates to newInstance, which calls the constructor.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubsAddLimitRepository_Factory implements Factory<SubsAddLimitRepository> {
  private final Provider<MelvolioCoreService> melvolioCoreServiceProvider;

  public SubsAddLimitRepository_Factory(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
  }

  @Override
  public SubsAddLimitRepository get() {
    // If the provider throws, the exception propagates out of get and no repository is made; a
    // null it returns is passed on unchecked.
    return newInstance(melvolioCoreServiceProvider.get());
  }

  public static SubsAddLimitRepository_Factory create(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    return new SubsAddLimitRepository_Factory(melvolioCoreServiceProvider);
  }

  public static SubsAddLimitRepository newInstance(MelvolioCoreService melvolioCoreService) {
    return new SubsAddLimitRepository(melvolioCoreService);
  }
}
