/*
 * Builds a SubsPaywallRepository from one MelvolioCoreService dependency. Building the factory
 * only stores the provider. Each get call resolves it and passes the service to newInstance, so
 * each call returns its own repository object.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubsPaywallRepository_Factory implements Factory<SubsPaywallRepository> {
  private final Provider<MelvolioCoreService> melvolioCoreServiceProvider;

  public SubsPaywallRepository_Factory(Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
  }

  @Override
  public SubsPaywallRepository get() {
    return newInstance(melvolioCoreServiceProvider.get());
  }

  public static SubsPaywallRepository_Factory create(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    return new SubsPaywallRepository_Factory(melvolioCoreServiceProvider);
  }

  /**
   * Equivalent to calling the constructor directly; it serves as the static entry point that get
   * also goes through.
   */
  public static SubsPaywallRepository newInstance(MelvolioCoreService melvolioCoreService) {
    return new SubsPaywallRepository(melvolioCoreService);
  }
}
