/*
 * Lets the injector obtain CoreLoginRepository objects. create wraps a provider in a factory, and
 * each get() asks that provider for the service and hands it to newInstance, which calls the
 * repository constructor directly.
 */
package com.melvolio.app.social.data.repository.core;

import com.melvolio.app.social.data.api.MelvolioCoreService;

import javax.inject.Provider;

/**
 * Provider for CoreLoginRepository, whose only dependency is a MelvolioCoreService resolved at
 * get() time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreLoginRepository_Factory implements Provider<CoreLoginRepository> {
  private final Provider<MelvolioCoreService> melvolioCoreServiceProvider;

  public CoreLoginRepository_Factory(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
  }

  @Override
  public CoreLoginRepository get() {
    return newInstance(melvolioCoreServiceProvider.get());
  }

  public static CoreLoginRepository_Factory create(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    return new CoreLoginRepository_Factory(melvolioCoreServiceProvider);
  }

  // Static, so callers that already hold a service can build the repository without a provider;
  // nothing is cached here.
  public static CoreLoginRepository newInstance(MelvolioCoreService melvolioCoreService) {
    return new CoreLoginRepository(melvolioCoreService);
  }
}
